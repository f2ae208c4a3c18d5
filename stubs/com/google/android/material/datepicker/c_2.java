// Stand-in for the date picker's validator under the short name an app build gave it: it holds
// one long, such as the earliest date allowed.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class c_2 implements Parcelable {
    public final long a;
    public static final Parcelable.Creator<c_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(13);
    }

    public c_2(long a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.a);
    }
}
