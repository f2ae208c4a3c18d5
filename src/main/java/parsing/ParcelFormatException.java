package parsing;

import android.os.Parcel;

/** A Parcel that does not hold the format it is read as. The message tells where it stood. */
public class ParcelFormatException extends RuntimeException {
    public ParcelFormatException(String message, Parcel parcel) {
        // The position and size show how far the read got.
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
