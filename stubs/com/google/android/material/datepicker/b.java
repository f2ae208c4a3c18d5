// Stand-in for the date picker's constraints under the short name an app build gave it: the
// first and last months shown, the month it opens at and a validator.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class b implements Parcelable {
    public final m_2 start;
    public final m_2 end;
    public final c_2 validator;
    public final m_2 openAt;
    public static final Parcelable.Creator<b> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(12);
    }

    /**
     * No checks; the library throws if openAt lies outside start..end.
     */
    public b(m_2 start, m_2 end, c_2 validator, m_2 openAt) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** openAt goes before validator, the order in which TypeSwitchCreator type 12 reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.start, i);
        parcel.writeParcelable(this.end, i);
        parcel.writeParcelable(this.openAt, i);
        parcel.writeParcelable(this.validator, i);
    }
}
