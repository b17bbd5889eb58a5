package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

/**
 * Binder interface for the location service; each method corresponds to one transaction code in
 * the proxy.
 */
public interface LocationService extends IInterface
{
    void addGeofences(GeofenceRequestParams params, i7.d_2 result);

    void requestLocationUpdatesWithIntent(h8.h_2 request, PendingIntent intent, i7.d_2 result);

    void requestLocationUpdates(LocationCallbackHolder callback, LocationRequest request, i7.d_2 result);

    void addLocationCallback(LocationCallbackHolder callback, i7.d_2 result);

    /**
     * Deprecated methods are still sent, so their codes must stay stable.
     */
    @Deprecated
    Location getLastLocation();

    @Deprecated
    void flushLocations(FlushLocationsCallback callback);

    @Deprecated
    void requestLocationStatus(h8.i_2 request, LocationStatusCallback callback);

    @Deprecated
    void requestLocationUpdatesWithIntentCallback(h8.h_2 request, PendingIntent intent, StatusResultCallback callback);

    @Deprecated
    void addGeofencesWithCallback(GeofenceRequestParams params, StatusResultCallback callback);

    /**
     * The proxy never sends the string argument; it writes null instead.
     */
    void checkLocationSettings(h8.l_2 requestParams, SettingsResultCallback result, String s);

    void removeLocationCallback(h8.i_2 request, LocationCallbackHolder callback);
}
