package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

/** One full-span item of a SpanSavedState. CREATOR is TypeSwitchCreator type 4. */
public class SpanItem implements Parcelable {
    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
    public static final Parcelable.Creator<SpanItem> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The gap count goes ahead of the array, which is written only when that count is above 0. */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        // A null array is sent as a count of 0 and comes back null. An empty array also comes back
        // null, since nothing follows a count of 0.
        int gapCount = this.gapPerSpan == null ? 0 : this.gapPerSpan.length;
        parcel.writeInt(gapCount);
        if (gapCount > 0) {
            parcel.writeIntArray(this.gapPerSpan);
        }
    }
}
