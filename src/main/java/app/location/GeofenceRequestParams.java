/*
 * Holds the arguments of a geofence removal, given either by request IDs or by pending intent, and
 * writes them as a safe-parcel object with tags 1 to 3. Each factory method fills one of the two,
 * leaves the other null and sets the text to an empty string.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Geofence removal parameters: the request IDs or the pending intent to remove, and a text.
 */
public final class GeofenceRequestParams implements Parcelable
{
    /**
     * GeofenceRequestParamsCreator reads this object back and must match the tags written below.
     */
    public static final Parcelable.Creator<GeofenceRequestParams> CREATOR = new GeofenceRequestParamsCreator();

    private final List<String> ids;
    private final PendingIntent pendingIntent;
    private final String text;

    public GeofenceRequestParams(List<String> ids, PendingIntent pendingIntent, String text)
    {
        this.ids = ids;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }

    public static GeofenceRequestParams fromIds(List<String> ids)
    {
        return new GeofenceRequestParams(ids, null, "");
    }

    public static GeofenceRequestParams fromPendingIntent(PendingIntent pendingIntent)
    {
        return new GeofenceRequestParams(null, pendingIntent, "");
    }

    public List<String> getIds()
    {
        return ids;
    }

    public PendingIntent getPendingIntent()
    {
        return pendingIntent;
    }

    public String getText()
    {
        return text;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Because writeNull is false, a null ids list or pendingIntent is left out rather than
        // written as a null field. The flags are passed on to the PendingIntent's own
        // writeToParcel.
        SafeParcelWriter.writeStringList(dest, 1, ids, false);
        SafeParcelWriter.writeParcelable(dest, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeString(dest, 3, text, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
