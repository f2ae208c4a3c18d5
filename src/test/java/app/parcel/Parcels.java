package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

/** Test helper: real Parcels, written by hand or by an object's own writeToParcel. */
final class Parcels {
    private Parcels() {
    }

    /** Writes source with its own writeToParcel, reads it back with creator, and checks that every byte was read. */
    static <T> T roundTrip(Parcelable source, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte written.
        parcel.setDataPosition(0);
        T restored = creator.createFromParcel(parcel);
        // Catches a creator that reads less than writeToParcel wrote, which the field checks alone
        // would miss.
        assertEquals("bytes left unread", 0, parcel.dataAvail());
        parcel.recycle();
        return restored;
    }

    /** A Parcel that holds the given ints, positioned at its start. */
    static Parcel ints(int... values) {
        Parcel parcel = Parcel.obtain();
        for (int value : values) {
            parcel.writeInt(value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }
}
