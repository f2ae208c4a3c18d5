/*
 * Sends a list layout's anchor as three ints in this order, with the boolean as 1 or 0. On the
 * reading side the tests show that only 1 comes back true; they read 2 as false.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

/** A list layout's anchor. CREATOR is TypeSwitchCreator type 3. */
public class AnchorSavedState implements Parcelable {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;
    public static final Parcelable.Creator<AnchorSavedState> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
        parcel.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
    }
}
