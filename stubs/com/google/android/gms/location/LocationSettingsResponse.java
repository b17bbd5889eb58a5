// Replacement for the outside location library's location settings response, whose library needs
// Google Play services on the device: the check's status and whether the GPS and network providers
// can be used.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.location.ParcelUtils;

/**
 * Carries the status and two usability flags directly; in Play services the response wraps a
 * result and the flags are read through getLocationSettingsStates().
 */
public final class LocationSettingsResponse implements Parcelable {

    public static final Creator<LocationSettingsResponse> CREATOR = new Creator<LocationSettingsResponse>() {
        @Override
        public LocationSettingsResponse createFromParcel(Parcel source) {
            return new LocationSettingsResponse(ParcelUtils.readParcelable(source, Status.CREATOR), source.readInt() != 0, source.readInt() != 0);
        }

        @Override
        public LocationSettingsResponse[] newArray(int size) {
            return new LocationSettingsResponse[size];
        }
    };

    private final Status status;
    private final boolean gpsUsable;
    private final boolean networkUsable;

    public LocationSettingsResponse(Status status, boolean gpsUsable, boolean networkUsable) {
        this.status = status;
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkUsable() {
        return networkUsable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, status);
        dest.writeInt(gpsUsable ? 1 : 0);
        dest.writeInt(networkUsable ? 1 : 0);
    }
}
