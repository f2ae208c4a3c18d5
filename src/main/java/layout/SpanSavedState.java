/*
 * Sends a staggered list layout's state as two positions, two size-prefixed int arrays, three
 * booleans as 1 or 0, and the list of full-span items. Each size is written from its own field,
 * while writeIntArray adds the array's own length before its elements. Whoever fills this state
 * must keep each size and its array in step.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

import java.util.List;

/** A staggered list layout's state. CREATOR is TypeSwitchCreator type 5. */
public class SpanSavedState implements Parcelable {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List<SpanItem> fullSpanItems;
    public static final Parcelable.Creator<SpanSavedState> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each array is written only when its size is above 0; the size itself is always written. */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.visibleAnchorPosition);
        parcel.writeInt(this.spanOffsetsSize);
        // When a size is 0 or less, nothing follows it and the reader leaves the array null.
        // readerRules shows that a size of -3 is kept as read.
        if (this.spanOffsetsSize > 0) {
            parcel.writeIntArray(this.spanOffsets);
        }
        parcel.writeInt(this.spanLookupSize);
        if (this.spanLookupSize > 0) {
            parcel.writeIntArray(this.spanLookup);
        }
        parcel.writeInt(this.reverseLayout ? 1 : 0);
        parcel.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
        parcel.writeInt(this.lastLayoutRtl ? 1 : 0);
        // writeList tags each SpanItem with its class name, so reading it back needs a class
        // loader that finds SpanItem. A null list is sent as -1 and comes back null.
        parcel.writeList(this.fullSpanItems);
    }
}
