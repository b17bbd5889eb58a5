/*
 * Decodes a geofence from a safe-parcel encoded Parcel. It reads field headers up to the object's
 * end offset, stores each known field id (1 to 9) in a local, and skips the rest. It then checks
 * that the parcel ended exactly there and builds a GeofenceParcel. Absent fields keep their
 * initial values, so a missing request id stays null.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofenceParcelCreator
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned value is the absolute end position of this object, and it bounds the read
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0D;
        double longitude = 0.0D;
        int transitionTypes = 0;
        short regionType = 0;
        int notificationResponsiveness = 0;
        // The loitering delay defaults to -1 when its field is absent, unlike the other numeric
        // fields, which default to zero.
        int loiteringDelay = -1;
        long expirationTime = 0L;
        float radius = 0.0F;
        String requestId = null;
        // Each pass reads one field. If the same id appears twice, the later value overwrites the
        // earlier one.
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids are skipped by their encoded length, so a parcel written with extra
                // fields still decodes.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                requestId = SafeParcelReader.createString(parcel, header);
                break;

            case 2:
                expirationTime = SafeParcelReader.readLong(parcel, header);
                break;

            case 3:
                regionType = SafeParcelReader.readShort(parcel, header);
                break;

            case 4:
                latitude = SafeParcelReader.readDouble(parcel, header);
                break;

            case 5:
                longitude = SafeParcelReader.readDouble(parcel, header);
                break;

            case 6:
                radius = SafeParcelReader.readFloat(parcel, header);
                break;

            case 7:
                transitionTypes = SafeParcelReader.readInt(parcel, header);
                break;

            case 8:
                notificationResponsiveness = SafeParcelReader.readInt(parcel, header);
                break;

            case 9:
                loiteringDelay = SafeParcelReader.readInt(parcel, header);
                break;
            }
        } while(true);
        // This throws if reading did not stop exactly at the end offset, for example when a
        // field's length ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order is not the field-id order. For instance, field 7
        // (transitionTypes) comes second here, so keep the two in step when adding fields.
        return new GeofenceParcel(requestId, transitionTypes, regionType, latitude, longitude, radius, expirationTime, notificationResponsiveness, loiteringDelay);
    }

    public GeofenceParcelCreator()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        // This creates a typed array of the requested size, with every slot null.
        return new GeofenceParcel[size];
    }
}
