// Replacement for the outside location library's geofencing request, whose library needs Google
// Play services on the device: the geofences to add.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.GeofenceParcel;

/**
 * Holds only geofences; the Play services class also carries an initial trigger and is made
 * through a Builder.
 */
public final class GeofencingRequest implements Parcelable {

    public static final Creator<GeofencingRequest> CREATOR = new Creator<GeofencingRequest>() {
        @Override
        public GeofencingRequest createFromParcel(Parcel source) {
            return new GeofencingRequest(source.createTypedArrayList(GeofenceParcel.CREATOR));
        }

        @Override
        public GeofencingRequest[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    };

    private final List<GeofenceParcel> geofences;

    public GeofencingRequest(List<GeofenceParcel> geofences) {
        this.geofences = geofences;
    }

    public List<GeofenceParcel> getGeofences() {
        return geofences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(geofences);
    }
}
