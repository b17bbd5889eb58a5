// Replacement for the outside location library's location request, whose library needs Google Play
// services on the device: its priority.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a priority; the Play services class also carries intervals, duration and update
 * limits.
 */
public final class LocationRequest implements Parcelable {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public static final Creator<LocationRequest> CREATOR = new Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel source) {
            return new LocationRequest(source.readInt());
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    private final int priority;

    public LocationRequest(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
    }
}
