package compat;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypeSwitchCreator;

/** A view's saved state with one flag, sent as a byte. CREATOR is TypeSwitchCreator type 16. */
public class FlagSavedState extends AbsSavedState {
    public boolean flag;
    public static final Parcelable.Creator<FlagSavedState> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(16);
    }

    /** Reads the super state only; the creator reads flag after it. */
    public FlagSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A byte, not an int: the creator reads flag from one byte, and any non-zero byte reads as
        // true.
        parcel.writeByte(((byte) (this.flag ? 1 : 0)));
    }
}
