package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a safe-parcelable geofence whose fields are tagged by ID, so the order in the parcel does
 * not matter.
 */
public final class GeofenceParcelCreator
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double firstDouble = 0.0D;
        double secondDouble = 0.0D;
        int firstInt = 0;
        short shortField = 0;
        int secondInt = 0;
        // The third int defaults to -1 when its field is absent, unlike the other numeric fields,
        // which default to zero.
        int thirdInt = -1;
        long longField = 0L;
        float floatField = 0.0F;
        String text = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // Unknown field IDs are skipped so parcels from newer senders still parse.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                text = SafeParcelReader.createString(parcel, header);
                break;

            case 2:
                longField = SafeParcelReader.readLong(parcel, header);
                break;

            case 3:
                shortField = SafeParcelReader.readShort(parcel, header);
                break;

            case 4:
                firstDouble = SafeParcelReader.readDouble(parcel, header);
                break;

            case 5:
                secondDouble = SafeParcelReader.readDouble(parcel, header);
                break;

            case 6:
                floatField = SafeParcelReader.readFloat(parcel, header);
                break;

            case 7:
                firstInt = SafeParcelReader.readInt(parcel, header);
                break;

            case 8:
                secondInt = SafeParcelReader.readInt(parcel, header);
                break;

            case 9:
                thirdInt = SafeParcelReader.readInt(parcel, header);
                break;
            }
        } while(true);
        // Checks that reading stopped exactly at the declared end and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofenceParcel(text, firstInt, shortField, firstDouble, secondDouble, floatField, longField, secondInt, thirdInt);
    }

    public GeofenceParcelCreator()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new GeofenceParcel[size];
    }
}
