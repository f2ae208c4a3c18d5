package parcelio;

import android.os.Parcel;

import parsing.ParcelFormatException;

/**
 * A header is one int: its low 16 bits are a field's id, its high 16 bits the size of what
 * follows. High bits of 0xFFFF mean the size is the next int in the Parcel instead.
 */
public final class ParcelHeaders {
    private ParcelHeaders() {
    }

    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The unsigned shift keeps sizes of 0x8000 and up positive: 0x80040001 gives 32772.
            return header >>> 16;
        }
        return parcel.readInt();
    }

    public static void requireSize(Parcel parcel, int header, int size) {
        // When the header asks for one, the size int is read first.
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new ParcelFormatException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }
}
