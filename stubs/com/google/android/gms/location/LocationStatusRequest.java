// Replacement for the outside location library's location status request, whose library needs
// Google Play services on the device; it carries no fields.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationStatusRequest implements Parcelable {

    public static final Creator<LocationStatusRequest> CREATOR = new Creator<LocationStatusRequest>() {
        @Override
        public LocationStatusRequest createFromParcel(Parcel source) {
            return new LocationStatusRequest();
        }

        @Override
        public LocationStatusRequest[] newArray(int size) {
            return new LocationStatusRequest[size];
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
