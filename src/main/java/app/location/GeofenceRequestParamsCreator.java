/*
 * Decodes GeofenceRequestParams from a safe-parcel encoded Parcel. Field 1 holds a string list of
 * ids, field 2 a PendingIntent and field 3 a string. Unknown fields are skipped, and the parcel
 * must end exactly at the object's end offset.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofenceRequestParamsCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The text starts as an empty string rather than null, while ids and pendingIntent stay
        // null when their fields are absent.
        String text = "";
        ArrayList<String> ids = null;
        PendingIntent pendingIntent = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // This nested chain acts as a switch on the field id. Ids other than 1, 2 and 3 fall
            // through to skipUnknownField.
            if(fieldId != 1)
            {
                if(fieldId != 2)
                {
                    if(fieldId != 3)
                    {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else
                    {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                } else
                {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
            } else
            {
                ids = SafeParcelReader.createStringList(parcel, header);
            }
        } while(true);
        // This throws if the fields read did not consume the object exactly up to its end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofenceRequestParams(ids, pendingIntent, text);
    }

    public GeofenceRequestParamsCreator()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new GeofenceRequestParams[size];
    }
}
