package app.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable argument of the location service's callback calls; it carries no fields of its own.
 */
public final class FlushLocationsCallback implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes nothing, so the object adds no bytes to the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }
}
