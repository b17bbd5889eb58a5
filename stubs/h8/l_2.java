// Replacement for an outside library's location settings request, which can't be had: the
// location requests whose settings are checked.
package h8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class l_2 implements Parcelable {

    public static final Creator<l_2> CREATOR = new Creator<l_2>() {
        @Override
        public l_2 createFromParcel(Parcel source) {
            return new l_2(source.createTypedArrayList(LocationRequest.CREATOR));
        }

        @Override
        public l_2[] newArray(int size) {
            return new l_2[size];
        }
    };

    private final List<LocationRequest> locationRequests;

    public l_2(List<LocationRequest> locationRequests) {
        this.locationRequests = locationRequests;
    }

    public List<LocationRequest> getLocationRequests() {
        return locationRequests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locationRequests);
    }
}
