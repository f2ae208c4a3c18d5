package result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

/**
 * A status with its version, an optional PendingIntent and an optional message. CREATOR is
 * TypeSwitchCreator type 11, which reads the header-and-size format that writeToParcel writes.
 */
public class StatusResult implements Parcelable {
    public static final int OBJECT_HEADER = 20293;
    public final int version;
    public final int status;
    public final PendingIntent pendingIntent;
    public final String message;
    public static final Parcelable.Creator<StatusResult> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(11);
    }

    public StatusResult(int version, int status, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.status = status;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int object = beginSized(parcel, OBJECT_HEADER);
        // A fixed-size field: size 4 in the high bits and id 1 in the low bits, so no size int
        // follows.
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(this.version);
        parcel.writeInt((4 << 16) | 2);
        parcel.writeInt(this.status);
        // The PendingIntent and message sizes are filled in afterwards, since their length is
        // unknown until written. A null one leaves size 0.
        int field = beginSized(parcel, 3);
        if (this.pendingIntent != null) {
            this.pendingIntent.writeToParcel(parcel, i);
        }
        endSized(parcel, field);
        field = beginSized(parcel, 4);
        if (this.message != null) {
            parcel.writeString(this.message);
        }
        endSized(parcel, field);
        endSized(parcel, object);
    }

    /** Writes a header whose size follows it, and returns where that size's payload starts. */
    private static int beginSized(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Goes back to fill in the size of what was written since start. */
    private static void endSized(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder that beginSized wrote. The size counts only the bytes after
        // it, e.g. 8 for a header and one int.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
