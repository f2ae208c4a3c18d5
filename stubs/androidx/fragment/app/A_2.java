// Stand-in for the fragment library's class under the short name an app build gave it: a name
// and an int that a fragment manager's saved state keeps in a list.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class A_2 implements Parcelable {
    public String a;
    public int b;
    public static final Parcelable.Creator<A_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.a);
        parcel.writeInt(this.b);
    }
}
