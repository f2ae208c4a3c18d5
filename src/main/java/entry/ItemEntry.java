/*
 * A plain Parcelable record of one item: six longs for its id, size and times, then text fields,
 * two Uris and an int of flags. writeToParcel sends them in a fixed order: six longs, a String,
 * two Uris, four Strings and the int. The shared creator has to read them back in exactly that
 * order, so adding, removing or moving a field means changing both sides together.
 */
package entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

/**
 * One item of a PatternOptions. CREATOR is TypeSwitchCreator type 1, which reads the fields in
 * the order writeToParcel writes them.
 */
public class ItemEntry implements Parcelable {
    public long id;
    public long size;
    public long createdAt;
    public long modifiedAt;
    public long startTime;
    public long endTime;
    public String name;
    public Uri uri;
    public Uri thumbnailUri;
    public String path;
    public String mimeType;
    public String title;
    public String description;
    public int flags;
    public static final Parcelable.Creator<ItemEntry> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeLong(this.size);
        parcel.writeLong(this.createdAt);
        parcel.writeLong(this.modifiedAt);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.name);
        // Unlike the Strings, each Uri goes through writeParcelable, which writes its class name
        // ahead of its data and writes a null Uri as a null name.
        parcel.writeParcelable(this.uri, i);
        parcel.writeParcelable(this.thumbnailUri, i);
        parcel.writeString(this.path);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeInt(this.flags);
    }
}
