/*
 * Checks StatusResult's header-and-size format in both directions: values that survive a round
 * trip, hand-built Parcels that must be rejected with ParcelFormatException, and one with an
 * unknown field and fields out of order. The hand-built Parcels use the form ParcelHeaders reads,
 * where high bits of 0xFFFF put the size, in bytes, in the next int.
 */
package app.parcel;

import static app.parcel.Parcels.ints;
import static app.parcel.Parcels.roundTrip;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parsing.ParcelFormatException;

import result.StatusResult;

@RunWith(RobolectricTestRunner.class)
public class StatusResultTest {
    /**
     * The object header whose size sits in the next int, as beginSized writes it.
     */
    private static final int OBJECT = 0xFFFF0000 | 20293;

    @Test
    public void statusResultKeepsItsValues() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("app.parcel.RESOLVE"), PendingIntent.FLAG_IMMUTABLE);
        StatusResult full = roundTrip(new StatusResult(1, 16, intent, "needs resolution"), StatusResult.CREATOR);
        assertEquals(asList(1, 16, intent, "needs resolution"), asList(full.version, full.status, full.pendingIntent, full.message));
        // With a null intent and message, fields 3 and 4 are still written, each with size 0, and
        // both come back null.
        StatusResult empty = roundTrip(new StatusResult(2, 0, null, null), StatusResult.CREATOR);
        assertEquals(asList(2, 0, null, null), asList(empty.version, empty.status, empty.pendingIntent, empty.message));
    }

    @Test
    public void malformedParcelsAreRejected() {
        // In the third Parcel, the object's size of 4 covers only the field header (4<<16)|1, so
        // the 4-byte value it announces lies past the object's end.
        Parcel[] malformed = {
            ints(0xFFFF0000 | 20294, 0), // not the object header
            ints(OBJECT, 100), // size past the Parcel's data
            ints(OBJECT, 4, (4 << 16) | 1, 9), // a field that runs past the object's end
            ints(OBJECT, 12, (8 << 16) | 1, 9, 9), // an int field of size 8
        };
        for (Parcel parcel : malformed) {
            assertThrows(ParcelFormatException.class, () -> StatusResult.CREATOR.createFromParcel(parcel));
        }
        ParcelFormatException error = assertThrows(ParcelFormatException.class, () -> StatusResult.CREATOR.createFromParcel(ints(OBJECT, 100)));
        // Reading stopped after the two ints, at position 8 of an 8-byte Parcel, so the object
        // size of 100 was rejected before anything was read past the end.
        assertTrue(error.getMessage(), error.getMessage().endsWith("pos=8 size=8"));
    }

    @Test
    public void unknownFieldsAreSkippedAndOrderDoesNotMatter() {
        // Size 28 covers seven ints: status 7, an unknown field 9 with a 4-byte value that is
        // skipped, a bare header 3 whose zero high bits give size 0 and so no intent, then version
        // 5.
        StatusResult result = StatusResult.CREATOR.createFromParcel(
                ints(OBJECT, 28, (4 << 16) | 2, 7, (4 << 16) | 9, 123, 3, (4 << 16) | 1, 5));
        assertEquals(asList(5, 7, null, null), asList(result.version, result.status, result.pendingIntent, result.message));
    }
}
