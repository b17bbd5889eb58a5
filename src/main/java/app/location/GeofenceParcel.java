package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import m7.ParcelWriter;

/**
 * One geofence, written as tagged fields 1 to 9 in the form that GeofenceParcelCreator reads.
 */
public final class GeofenceParcel implements Parcelable
{
    public static final Parcelable.Creator<GeofenceParcel> CREATOR = new GeofenceParcelCreator();

    private final String requestId;
    private final int transitionTypes;
    private final short regionType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long expirationTime;
    private final int notificationResponsiveness;
    private final int loiteringDelay;

    public GeofenceParcel(String requestId, int transitionTypes, short regionType, double latitude, double longitude,
            float radius, long expirationTime, int notificationResponsiveness, int loiteringDelay)
    {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.regionType = regionType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    public String getRequestId()
    {
        return requestId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        int start = ParcelWriter.beginObject(dest);
        ParcelWriter.field(dest, 1, p -> p.writeString(requestId));
        ParcelWriter.field(dest, 2, p -> p.writeLong(expirationTime));
        ParcelWriter.field(dest, 3, p -> p.writeInt(regionType));
        ParcelWriter.field(dest, 4, p -> p.writeDouble(latitude));
        ParcelWriter.field(dest, 5, p -> p.writeDouble(longitude));
        ParcelWriter.field(dest, 6, p -> p.writeFloat(radius));
        ParcelWriter.field(dest, 7, p -> p.writeInt(transitionTypes));
        ParcelWriter.field(dest, 8, p -> p.writeInt(notificationResponsiveness));
        ParcelWriter.field(dest, 9, p -> p.writeInt(loiteringDelay));
        ParcelWriter.end(dest, start);
    }
}
