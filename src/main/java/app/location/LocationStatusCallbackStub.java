/*
 * The receiving side of LocationStatusCallback. Transaction code 1 carries a Status followed by a
 * Location. The stub reads both, checks the parcel holds nothing more, and hands them to the
 * subclass's onLocationStatus.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback
{

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags)
    {
        switch(code)
        {
        default:
            // An unrecognised code returns false, which reports the transaction as not handled.
            return false;

        case 1:
            Status status = ParcelUtils.readParcelable(parcel, Status.CREATOR);
            Location location = ParcelUtils.readParcelable(parcel, Location.CREATOR);
            // This runs before the callback, so a parcel with trailing data fails instead of
            // reaching onLocationStatus.
            ParcelUtils.checkParcelEnd(parcel);
            onLocationStatus(status, location);
            return true;
        }
    }

    public LocationStatusCallbackStub()
    {
        // The descriptor must match the one the calling proxy writes, or the transaction is
        // rejected.
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }
}
