// Stand-in for the fragment library's class under the short name an app build gave it: a
// fragment manager's saved state, written in the order that TypeSwitchCreator type 9 reads.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

import java.util.ArrayList;

public class E_2 implements Parcelable {
    public ArrayList<H_2> a;
    public ArrayList<String> b;
    public b[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<Bundle> g;
    public ArrayList<A_2> h;
    public static final Parcelable.Creator<E_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(9);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.a);
        parcel.writeStringList(this.b);
        parcel.writeTypedArray(this.c, i);
        parcel.writeInt(this.d);
        parcel.writeString(this.e);
        parcel.writeStringList(this.f);
        parcel.writeTypedList(this.g);
        parcel.writeTypedList(this.h);
    }
}
