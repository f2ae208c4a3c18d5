// Stand-in for the fragment library's class under the short name an app build gave it: a fragment's saved state,
// reduced to one string.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class b implements Parcelable {
    public String a;
    public static final Parcelable.Creator<b> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(7);
    }

    public b() {
    }

    public b(Parcel parcel) {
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
