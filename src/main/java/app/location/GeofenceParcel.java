/*
 * Carries one geofence across a binder call as a safe-parcel object. The constructor sets nine
 * immutable values, writeToParcel writes them as tagged fields, and GeofenceParcelCreator reads
 * them back through CREATOR. Only the request ID can be read from outside.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One geofence, written as tagged fields 1 to 9 in the form that GeofenceParcelCreator reads.
 */
public final class GeofenceParcel implements Parcelable
{
    /**
     * Parcelable lookup needs a static field named CREATOR, and the creator must agree with the
     * tags written below.
     */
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
        // beginObjectHeader reserves a header and returns its position, so that finishObjectHeader
        // can later fill in the object's length. The tag number, not the write order or the
        // constructor order, ties each value to its field: expirationTime is tag 2 although it is
        // the seventh constructor argument.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Because writeNull is false, a null request ID is left out rather than written as a null
        // field.
        SafeParcelWriter.writeString(dest, 1, requestId, false);
        SafeParcelWriter.writeLong(dest, 2, expirationTime);
        SafeParcelWriter.writeShort(dest, 3, regionType);
        SafeParcelWriter.writeDouble(dest, 4, latitude);
        SafeParcelWriter.writeDouble(dest, 5, longitude);
        SafeParcelWriter.writeFloat(dest, 6, radius);
        SafeParcelWriter.writeInt(dest, 7, transitionTypes);
        SafeParcelWriter.writeInt(dest, 8, notificationResponsiveness);
        SafeParcelWriter.writeInt(dest, 9, loiteringDelay);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
