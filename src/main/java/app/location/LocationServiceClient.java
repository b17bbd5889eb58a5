/*
 * Binds to the location service through GmsClient, using the intent built in the constructor, and
 * createServiceInterface wraps the bound binder in LocationServiceProxy. Each public call casts
 * getService() to LocationService and forwards its arguments. It also adds a binder status
 * callback that completes the given TaskCompletionSource when the service answers.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client of the device's location service: binds to it and sends the geofencing calls through
 * LocationServiceProxy, completing each task with the status that the service answers.
 */
public class LocationServiceClient extends GmsClient
{
    public LocationServiceClient(Context context)
    {
        // The intent names both an action and a package, so only a service in that package can
        // match the bind.
        super(context, new Intent("com.google.android.location.internal.GoogleLocationManagerService.START")
                .setPackage("com.google.android.gms"));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder)
    {
        return new LocationServiceProxy(binder);
    }

    public void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, TaskCompletionSource result)
    {
        ((LocationService)getService()).requestLocationUpdatesWithIntent(request, pendingIntent, statusCallback(result));
    }

    public void removeGeofences(GeofenceRequestParams params, TaskCompletionSource result)
    {
        ((LocationService)getService()).addGeofences(params, statusCallback(result));
    }

    private static IStatusCallback statusCallback(TaskCompletionSource result)
    {
        // Each call gets a new callback binder, so every answer reaches only its own
        // TaskCompletionSource. setResultOrApiException sets a result for a successful status and
        // an ApiException for any other status.
        return new IStatusCallback.Stub()
        {
            @Override
            public void onResult(Status status)
            {
                TaskUtil.setResultOrApiException(status, result);
            }
        };
    }
}
