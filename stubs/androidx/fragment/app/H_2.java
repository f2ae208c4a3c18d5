// Stand-in for the fragment library's class under the short name an app build gave it: one entry of a fragment manager's saved state,
// reduced to one string.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class H_2 implements Parcelable {
    public String a;
    public static final Parcelable.Creator<H_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(10);
    }

    public H_2() {
    }

    public H_2(Parcel parcel) {
        this.a = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.a);
    }
}
