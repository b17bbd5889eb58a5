// Replacement for an outside library's location status request, which can't be had; it carries no
// fields.
package h8;

import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 implements Parcelable {

    public static final Creator<i_2> CREATOR = new Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel source) {
            return new i_2();
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
