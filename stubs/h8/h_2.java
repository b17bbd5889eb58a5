// Replacement for an outside library's geofencing request, which can't be had: the geofences to add.
package h8;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.GeofenceParcel;

public final class h_2 implements Parcelable {

    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source.createTypedArrayList(GeofenceParcel.CREATOR));
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    private final List<GeofenceParcel> geofences;

    public h_2(List<GeofenceParcel> geofences) {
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
