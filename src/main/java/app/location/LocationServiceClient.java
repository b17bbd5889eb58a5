package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client of the device's location service: binds to it and sends the geofencing calls through
 * LocationServiceProxy, completing each task with the status that the service answers.
 */
public class LocationServiceClient extends l7.c_2
{
    public LocationServiceClient(Context context)
    {
        super(context, new Intent("com.google.android.location.internal.GoogleLocationManagerService.START")
                .setPackage("com.google.android.gms"));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder)
    {
        return new LocationServiceProxy(binder);
    }

    public void addGeofences(h8.h_2 request, PendingIntent pendingIntent, TaskCompletionSource result)
    {
        ((LocationService)D()).requestLocationUpdatesWithIntent(request, pendingIntent, statusCallback(result));
    }

    public void removeGeofences(GeofenceRequestParams params, TaskCompletionSource result)
    {
        ((LocationService)D()).addGeofences(params, statusCallback(result));
    }

    private static i7.d_2 statusCallback(TaskCompletionSource result)
    {
        return new i7.d_2()
        {
            @Override
            public void onResult(Status status)
            {
                i7.n_2.b(status, result);
            }
        };
    }
}
