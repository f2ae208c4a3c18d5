// Stand-in for the date picker's month under the short name an app build gave it: a year and a
// month.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class m_2 implements Parcelable {
    public final int year;
    public final int month;
    public static final Parcelable.Creator<m_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(14);
    }

    private m_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static m_2 b(int year, int month) {
        return new m_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
