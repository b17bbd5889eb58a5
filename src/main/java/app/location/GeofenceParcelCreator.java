package app.location;

import android.os.Parcel;
import android.os.Parcelable;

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
        int end = m7.b_2.A(parcel);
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
            int header = m7.b_2.s(parcel);
            switch(m7.b_2.l(header))
            {
            default:
                // Unknown field IDs are skipped so parcels from newer senders still parse.
                m7.b_2.z(parcel, header);
                break;

            case 1:
                text = m7.b_2.f(parcel, header);
                break;

            case 2:
                longField = m7.b_2.v(parcel, header);
                break;

            case 3:
                shortField = m7.b_2.x(parcel, header);
                break;

            case 4:
                firstDouble = m7.b_2.o(parcel, header);
                break;

            case 5:
                secondDouble = m7.b_2.o(parcel, header);
                break;

            case 6:
                floatField = m7.b_2.q(parcel, header);
                break;

            case 7:
                firstInt = m7.b_2.u(parcel, header);
                break;

            case 8:
                secondInt = m7.b_2.u(parcel, header);
                break;

            case 9:
                thirdInt = m7.b_2.u(parcel, header);
                break;
            }
        } while(true);
        // Checks that reading stopped exactly at the declared end and fails otherwise.
        m7.b_2.k(parcel, end);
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
