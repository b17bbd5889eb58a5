/*
 * The client-side Binder proxy for the location manager service. Each method takes a parcel from
 * obtainParcel, writes its arguments in a fixed order and sends them with a fixed transaction
 * code. The remote side reads by that same code and order, so reordering writes or changing a code
 * breaks the call. Only getLastLocation reads a reply parcel back.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationStatusRequest;

public final class LocationServiceProxy extends BinderProxy implements LocationService
{
    LocationServiceProxy(IBinder base)
    {
        // This descriptor names the remote interface, and it must match the one the service
        // expects.
        super(base, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void addLocationCallback(LocationCallbackHolder callback, IStatusCallback result)
    {
        Parcel input = obtainParcel();
        // Callback holders travel as parcelables, while result callbacks are written as strong
        // Binder interfaces so the service can call back into this process.
        ParcelUtils.writeParcelable(input, callback);
        ParcelUtils.writeStrongInterface(input, result);
        transact(89, input);
    }

    @Override
    public final void addGeofences(GeofenceRequestParams request, IStatusCallback result)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeStrongInterface(input, result);
        // This carries the same payload as addGeofencesWithCallback but uses its own transaction
        // code and takes an IStatusCallback instead of a StatusResultCallback.
        transact(98, input);
    }

    @Override
    public final void requestLocationUpdatesWithIntent(GeofencingRequest request, PendingIntent intent, IStatusCallback result)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeParcelable(input, intent);
        ParcelUtils.writeStrongInterface(input, result);
        // This has the same argument order as requestLocationUpdatesWithIntentCallback (request,
        // intent, callback); only the code and the callback type differ.
        transact(97, input);
    }

    @Override
    public final void requestLocationUpdates(LocationCallbackHolder callback, LocationRequest request, IStatusCallback result)
    {
        Parcel input = obtainParcel();
        // The holder comes first and the request second, which matches the interface's parameter
        // order.
        ParcelUtils.writeParcelable(input, callback);
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeStrongInterface(input, result);
        transact(88, input);
    }

    @Override
    public final void flushLocations(FlushLocationsCallback callback)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, callback);
        // This is the only call here that sends a single argument with no separate status
        // callback.
        transact(59, input);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest requestParams, SettingsResultCallback listener, String s)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, requestParams);
        ParcelUtils.writeStrongInterface(input, listener);
        // The string slot is always written as null, whatever value the caller passes for s.
        input.writeString(null);
        transact(63, input);
    }

    @Override
    public final void addGeofencesWithCallback(GeofenceRequestParams request, StatusResultCallback callback)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeStrongInterface(input, callback);
        transact(74, input);
    }

    @Override
    public final void requestLocationUpdatesWithIntentCallback(GeofencingRequest request, PendingIntent intent, StatusResultCallback callback)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeParcelable(input, intent);
        ParcelUtils.writeStrongInterface(input, callback);
        transact(57, input);
    }

    @Override
    public final void requestLocationStatus(LocationStatusRequest request, LocationStatusCallback callback)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        ParcelUtils.writeStrongInterface(input, callback);
        transact(82, input);
    }

    @Override
    public final void removeLocationCallback(LocationStatusRequest request, LocationCallbackHolder callback)
    {
        Parcel input = obtainParcel();
        ParcelUtils.writeParcelable(input, request);
        // Here the callback holder is written as a parcelable after the request, not as a strong
        // interface.
        ParcelUtils.writeParcelable(input, callback);
        transact(90, input);
    }

    @Override
    public final Location getLastLocation()
    {
        // No arguments are written; the reply parcel carries the Location.
        Parcel output = transactAndRead(7, obtainParcel());
        Location location = ParcelUtils.readParcelable(output, Location.CREATOR);
        // The reply parcel is recycled only after the Location has been read out of it, so the
        // returned object does not depend on the parcel.
        output.recycle();
        return location;
    }
}
