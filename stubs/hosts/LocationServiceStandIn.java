// Stand-in for the device's location service, which is not rebuilt: a Binder that reads each call
// the way LocationServiceProxy writes it and does the work: 97 keeps a request's geofences and 98
// removes them by IDs or by pending intent, each answering a status through the callback; 63 checks
// settings against the LocationManager's providers; 7 replies with the last known location; 82 calls
// the status callback back with a status and that location.
package hosts;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationStatusRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import app.location.GeofenceParcel;
import app.location.GeofenceRequestParams;
import app.location.ParcelUtils;

public final class LocationServiceStandIn extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    /** The geofences that are kept, by request id, with their pending intent. */
    public final Map<String, PendingIntent> geofences = new LinkedHashMap<>();
    private final LocationManager locationManager;
    private Status nextStatus = Status.RESULT_SUCCESS;

    public LocationServiceStandIn(Context context) {
        locationManager = context.getSystemService(LocationManager.class);
    }

    /** The next geofencing call does nothing and answers this status. */
    public void failNextCall(Status status) {
        nextStatus = status;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = nextStatus;
        switch (code) {
            case 97:
                GeofencingRequest request = ParcelUtils.readParcelable(data, GeofencingRequest.CREATOR);
                PendingIntent intent = ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
                if (status.isSuccess()) {
                    for (GeofenceParcel geofence : request.getGeofences()) {
                        // Geofences are only recorded here, by request id, and a repeated id
                        // replaces its intent. Nothing watches the device's position, so unlike
                        // the Play services location service, this stub never fires the pending
                        // intent on entering or leaving an area.
                        geofences.put(geofence.getRequestId(), intent);
                    }
                }
                break;
            case 98:
                GeofenceRequestParams params = ParcelUtils.readParcelable(data, GeofenceRequestParams.CREATOR);
                if (!status.isSuccess()) {
                    break;
                } else if (params.getIds() != null) {
                    geofences.keySet().removeAll(params.getIds());
                } else {
                    geofences.values().removeIf(params.getPendingIntent()::equals);
                }
                break;
            case 63:
                LocationSettingsRequest settings = ParcelUtils.readParcelable(data, LocationSettingsRequest.CREATOR);
                boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                boolean satisfied = true;
                for (LocationRequest locationRequest : settings.getLocationRequests()) {
                    satisfied &= locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || network;
                }
                call(data.readStrongBinder(), new LocationSettingsResponse(satisfied ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED"), gps, network));
                return true;
            case 7:
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, lastLocation());
                return true;
            case 82:
                ParcelUtils.readParcelable(data, LocationStatusRequest.CREATOR);
                call(data.readStrongBinder(), Status.RESULT_SUCCESS, lastLocation());
                return true;
            default:
                return false;
        }
        nextStatus = Status.RESULT_SUCCESS;
        call(data.readStrongBinder(), status);
        return true;
    }

    private Location lastLocation() {
        // Only the GPS provider's last fix is read, so a device that has only a network fix gets
        // null here. The fused provider of Play services draws on several sources instead.
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    private static void call(IBinder callback, Parcelable... values) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(callback.getInterfaceDescriptor());
        for (Parcelable value : values) {
            ParcelUtils.writeParcelable(data, value);
        }
        callback.transact(1, data, null, FLAG_ONEWAY);
        data.recycle();
    }
}
