/*
 * Tests view saved states and list layout states against real Parcels. View states are built the
 * way Android reads them: a Parcel holding the super state and then the subclass's own data is
 * handed to the creator. Nesting three of them and writing the outer one checks that each layer
 * reads back only its own part. The list states go through Parcels.roundTrip, and readerRules
 * feeds hand-made ints to pin down how the creators treat unusual values.
 */
package app.parcel;

import static app.parcel.Parcels.ints;
import static app.parcel.Parcels.roundTrip;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import compat.FlagSavedState;

import java.util.function.Consumer;

import layout.AnchorSavedState;
import layout.SpanItem;
import layout.SpanSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import savedstate.IntSavedState;

import state.ViewSavedState;

@RunWith(RobolectricTestRunner.class)
public class SavedStatesTest {
    /** Reads a view state from a Parcel that holds superState and then what rest writes. */
    private static <T> T read(Parcelable.Creator<T> creator, Parcelable superState, Consumer<Parcel> rest) {
        Parcel parcel = Parcel.obtain();
        // A null superState is written as a null class name, which AbsSavedState reads as
        // EMPTY_STATE. The nested test checks this at its innermost layer.
        parcel.writeParcelable(superState, 0);
        rest.accept(parcel);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void nestedViewStatesComeBackAsAndroidReadsThem() {
        // Builds three layers from the inside out: an IntSavedState holding 42 with no super
        // state, a FlagSavedState over it, and a ViewSavedState over that.
        IntSavedState inner = read(IntSavedState.CREATOR, null, parcel -> parcel.writeInt(42));
        FlagSavedState middle = read(FlagSavedState.CREATOR, inner, parcel -> parcel.writeByte((byte) 1));
        ViewSavedState outer = read(ViewSavedState.CREATOR, middle, parcel -> { });
        Parcel parcel = Parcel.obtain();
        // Writing the outer state makes each layer write its super state first, through
        // AbsSavedState.writeToParcel, and then its own data.
        parcel.writeParcelable(outer, 0);
        parcel.setDataPosition(0);
        // readParcelable finds ViewSavedState.CREATOR by class name. Each layer's super state is
        // read before that layer's own field.
        ViewSavedState restored = parcel.readParcelable(ViewSavedState.class.getClassLoader(), ViewSavedState.class);
        // No bytes left shows that each creator read its own trailing value, the int and the flag
        // byte, and nothing more.
        assertEquals(0, parcel.dataAvail());
        FlagSavedState flag = (FlagSavedState) restored.getSuperState();
        assertTrue(flag.flag);
        IntSavedState value = (IntSavedState) flag.getSuperState();
        assertEquals(42, value.value);
        assertSame(AbsSavedState.EMPTY_STATE, value.getSuperState());
    }

    private static SpanItem spanItem(int position, boolean gapAfter, int[] gaps) {
        SpanItem item = new SpanItem();
        item.position = position;
        // gapDir is the negated position (3 gives -3), so the two fields can be told apart in the
        // checks.
        item.gapDir = -position;
        item.hasUnwantedGapAfter = gapAfter;
        // gaps may be null; that sends a count of 0 and comes back as a null array.
        item.gapPerSpan = gaps;
        return item;
    }

    @Test
    public void listStatesKeepEveryField() {
        AnchorSavedState anchor = new AnchorSavedState();
        anchor.anchorPosition = 4;
        anchor.anchorOffset = -12;
        anchor.anchorLayoutFromEnd = true;
        AnchorSavedState restoredAnchor = roundTrip(anchor, AnchorSavedState.CREATOR);
        assertEquals(asList(4, -12, true), asList(restoredAnchor.anchorPosition, restoredAnchor.anchorOffset, restoredAnchor.anchorLayoutFromEnd));

        SpanSavedState state = new SpanSavedState();
        state.anchorPosition = 7;
        state.visibleAnchorPosition = 9;
        // The sizes match the array lengths here. It is the sizes, not the arrays, that decide
        // whether each array is written.
        state.spanOffsetsSize = 2;
        state.spanOffsets = new int[] {10, 20};
        state.spanLookupSize = 3;
        state.spanLookup = new int[] {0, 1, 0};
        state.reverseLayout = true;
        state.lastLayoutRtl = true;
        // One item with two gaps and one with none cover both branches of SpanItem.writeToParcel.
        state.fullSpanItems = asList(spanItem(3, true, new int[] {5, 6}), spanItem(8, false, null));
        SpanSavedState restored = roundTrip(state, SpanSavedState.CREATOR);
        // anchorLayoutFromEnd was never set, so false here checks that a default passes through
        // between two true flags.
        assertEquals(asList(7, 9, 2, 3, true, false, true), asList(restored.anchorPosition, restored.visibleAnchorPosition,
                restored.spanOffsetsSize, restored.spanLookupSize, restored.reverseLayout, restored.anchorLayoutFromEnd, restored.lastLayoutRtl));
        assertArrayEquals(new int[] {10, 20}, restored.spanOffsets);
        assertArrayEquals(new int[] {0, 1, 0}, restored.spanLookup);
        assertEquals(2, restored.fullSpanItems.size());
        SpanItem first = restored.fullSpanItems.get(0);
        SpanItem second = restored.fullSpanItems.get(1);
        assertEquals(asList(3, -3, true, 8, -8, false), asList(first.position, first.gapDir, first.hasUnwantedGapAfter,
                second.position, second.gapDir, second.hasUnwantedGapAfter));
        assertArrayEquals(new int[] {5, 6}, first.gapPerSpan);
        assertNull(second.gapPerSpan);
    }

    /**
     * Each Parcel here is built from raw ints, so these checks depend only on what the creators
     * read, not on any writeToParcel.
     */
    @Test
    public void readerRules() {
        // a boolean sent as an int is true only for 1
        assertFalse(AnchorSavedState.CREATOR.createFromParcel(ints(1, 2, 2)).anchorLayoutFromEnd);
        // the flag byte is true for any non-zero value
        assertTrue(read(FlagSavedState.CREATOR, null, parcel -> parcel.writeByte((byte) 2)).flag);
        assertFalse(read(FlagSavedState.CREATOR, null, parcel -> parcel.writeByte((byte) 0)).flag);
        // a count of 0 or less reads no array, and SpanSavedState keeps the size it read
        assertNull(SpanItem.CREATOR.createFromParcel(ints(1, 2, 1, -1)).gapPerSpan);
        // For the SpanItem above, 1, 2, 1, -1 are position, gapDir, the gap flag and a count of
        // -1. Here the values are read in order as anchor 1, visible anchor 2, offsets size -3,
        // lookup size 0, three flags of 1, and -1 for the list.
        SpanSavedState state = SpanSavedState.CREATOR.createFromParcel(ints(1, 2, -3, 0, 1, 1, 1, -1)); // -1: no list
        assertEquals(asList(-3, 0), asList(state.spanOffsetsSize, state.spanLookupSize));
        assertNull(state.spanOffsets);
        assertNull(state.spanLookup);
        assertNull(state.fullSpanItems);
    }
}
