/*
 * The Binder interface of the remote location manager service, as called through
 * LocationServiceProxy. The undeprecated methods report through IStatusCallback, while the
 * deprecated ones use older callback types. getLastLocation is the only method that returns a
 * value directly rather than through a callback.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationStatusRequest;

public interface LocationService extends IInterface
{
    void addGeofences(GeofenceRequestParams params, IStatusCallback result);

    void requestLocationUpdatesWithIntent(GeofencingRequest request, PendingIntent intent, IStatusCallback result);

    void requestLocationUpdates(LocationCallbackHolder callback, LocationRequest request, IStatusCallback result);

    void addLocationCallback(LocationCallbackHolder callback, IStatusCallback result);

    @Deprecated
    Location getLastLocation();

    @Deprecated
    void flushLocations(FlushLocationsCallback callback);

    @Deprecated
    void requestLocationStatus(LocationStatusRequest request, LocationStatusCallback callback);

    @Deprecated
    void requestLocationUpdatesWithIntentCallback(GeofencingRequest request, PendingIntent intent, StatusResultCallback callback);

    @Deprecated
    void addGeofencesWithCallback(GeofenceRequestParams params, StatusResultCallback callback);

    /**
     * The result arrives asynchronously on the SettingsResultCallback, not as a return value.
     */
    void checkLocationSettings(LocationSettingsRequest requestParams, SettingsResultCallback result, String s);

    void removeLocationCallback(LocationStatusRequest request, LocationCallbackHolder callback);
}
