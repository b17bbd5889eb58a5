/*
 * Wraps one Status for transport in binder callbacks. writeToParcel and CREATOR use the same
 * ParcelUtils null-marker format, so each side reads exactly what the other writes.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * A result as it arrives through a binder callback: its status.
 */
public final class ResultHolder implements Parcelable
{
    public static final Parcelable.Creator<ResultHolder> CREATOR = new Parcelable.Creator<ResultHolder>()
    {
        @Override
        public ResultHolder createFromParcel(Parcel source)
        {
            // A 0 marker gives a holder whose status is null, not a null holder.
            return new ResultHolder(ParcelUtils.readParcelable(source, Status.CREATOR));
        }

        @Override
        public ResultHolder[] newArray(int size)
        {
            return new ResultHolder[size];
        }
    };

    private final Status status;

    public ResultHolder(Status status)
    {
        this.status = status;
    }

    public Status getStatus()
    {
        return status;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        ParcelUtils.writeParcelable(dest, status);
    }
}
