/*
 * Checks that PatternOptions and ItemEntry come back from a Parcel with every field intact.
 * PatternOptions goes through Parcels.roundTrip, which also fails if any byte is left unread.
 * ItemEntry goes through a typed list, the way a list of such items travels. The expected values
 * for PatternOptions' other fields are the fixed defaults it takes from an OptionsBuilder, not
 * values chosen by the test.
 */
package app.parcel;

import static app.parcel.Parcels.roundTrip;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Parcel;

import entry.ItemEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import options.OptionsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * The names are fixed; patterns may be null or empty so that those cases can be tested.
     */
    private static PatternOptions options(Matcher[] patterns) {
        OptionsBuilder builder = new OptionsBuilder();
        builder.names = new String[] {"alpha", "beta"};
        PatternOptions options = new PatternOptions(builder);
        options.patterns = patterns;
        return options;
    }

    @Test
    public void patternOptionsKeepEveryField() {
        PatternOptions restored = roundTrip(options(new Matcher[] {Pattern.compile("a+b").matcher("x")}), PatternOptions.CREATOR);
        // Twelve booleans are compared in the order of the second list, so one list comparison
        // catches any single changed default.
        assertEquals(asList(false, false, true, true, false, false, true, false, false, true, true, true),
                asList(restored.ignoreCase, restored.multiline, restored.dotAll, restored.unicodeCase, restored.comments,
                        restored.literal, restored.canonicalEq, restored.unixLines, restored.hasGroups, restored.anchored,
                        restored.visible, restored.enabled));
        // -1 for both counts, next to 5 and 3, are part of the same defaults.
        assertEquals(asList(-1, -1, 5, 3), asList(restored.minCount, restored.maxCount, restored.pageSize, restored.retryCount));
        assertNull(restored.label);
        // label and items start null and must still be null after the trip.
        assertNull(restored.items);
        assertArrayEquals(new String[] {"alpha", "beta"}, restored.names);
        assertEquals(1, restored.patterns.length);
        assertEquals("a+b", restored.patterns[0].pattern().pattern());
    }

    @Test
    public void missingOrEmptyPatternsComeBackNull() {
        // A null array and a zero-length one both come back null, so code that reads restored
        // options must expect null patterns, never an empty array.
        assertNull(roundTrip(options(null), PatternOptions.CREATOR).patterns);
        assertNull(roundTrip(options(new Matcher[0]), PatternOptions.CREATOR).patterns);
    }

    /**
     * Gives each field a distinct value derived from n. For example, n=10 gives id 10, size 11 and
     * so on up to flags 16, so a swap of two fields in the write or read order shows up.
     */
    private static ItemEntry entry(int n) {
        ItemEntry entry = new ItemEntry();
        entry.id = n;
        entry.size = n + 1;
        entry.createdAt = n + 2;
        entry.modifiedAt = n + 3;
        entry.startTime = n + 4;
        entry.endTime = n + 5;
        entry.name = "name" + n;
        entry.uri = Uri.parse("content://items/" + n);
        entry.thumbnailUri = Uri.parse("content://thumbnails/" + n);
        entry.path = "/items/" + n;
        entry.mimeType = "image/png";
        entry.title = "title" + n;
        entry.description = "description" + n;
        entry.flags = n + 6;
        return entry;
    }

    /**
     * Uri equality compares the string form, so parsed and restored Uris compare equal.
     */
    private static List<Object> fields(ItemEntry e) {
        return asList(e.id, e.size, e.createdAt, e.modifiedAt, e.startTime, e.endTime, e.name, e.uri, e.thumbnailUri,
                e.path, e.mimeType, e.title, e.description, e.flags);
    }

    @Test
    public void itemEntriesKeepEveryFieldInATypedList() {
        Parcel parcel = Parcel.obtain();
        // writeTypedList writes the count and then, for each item, a marker and its writeToParcel
        // output. createTypedArrayList reads that back with the creator.
        parcel.writeTypedList(asList(entry(10), entry(20)));
        parcel.setDataPosition(0);
        ArrayList<ItemEntry> restored = parcel.createTypedArrayList(ItemEntry.CREATOR);
        // No bytes left means the creator read exactly what writeToParcel wrote for both items.
        assertEquals(0, parcel.dataAvail());
        assertEquals(2, restored.size());
        assertEquals(fields(entry(10)), fields(restored.get(0)));
        assertEquals(fields(entry(20)), fields(restored.get(1)));
    }
}
