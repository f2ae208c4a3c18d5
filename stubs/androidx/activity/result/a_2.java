// Stand-in for the activity library's result class under the short name an app build gave it:
// an activity's result code and its Intent, which may be null.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeSwitchCreator;

public class a_2 implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Parcelable.Creator<a_2> CREATOR;

    static {
        CREATOR = new TypeSwitchCreator(6);
    }

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** The result code, then 1 and the Intent, or 0 when there is none. */
    public a_2(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        parcel.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, i);
        }
    }
}
