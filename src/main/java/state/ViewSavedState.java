package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypeSwitchCreator;

/**
 * A view's saved state that holds nothing but its super state. CREATOR is TypeSwitchCreator type
 * 15; AbsSavedState writes and reads the super state.
 */
public class ViewSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(15);
    }

    /**
     * The creator needs this: AbsSavedState reads the super state, and no other field follows it.
     */
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
