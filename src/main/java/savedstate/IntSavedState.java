package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypeSwitchCreator;

/** A view's saved state with one int. CREATOR is TypeSwitchCreator type 2. */
public class IntSavedState extends AbsSavedState {
    public int value;
    public static final Parcelable.Creator<IntSavedState> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(2);
    }

    /** Reads the super state only; the creator reads value after it. */
    public IntSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the super state. The creator reads the super state through the constructor
        // and then this int.
        parcel.writeInt(this.value);
    }
}
