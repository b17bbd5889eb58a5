/*
 * Implements GeofencingClient on GoogleApi. Each method wraps a RemoteCall task in a TaskApiCall
 * tagged with a method key and submits it through doWrite. It returns the Task that the task's
 * TaskCompletionSource completes. Both removal overloads share one key and reach
 * LocationServiceClient.removeGeofences; they differ only in whether the params are built from a
 * PendingIntent or from request ids.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

public final class GeofencingClientImpl extends GoogleApi
        implements GeofencingClient
{

    @Override
    public final Task<Void> removeGeofences(PendingIntent pendingIntent)
    {
        // This removes by PendingIntent through RemoveUpdatesTask, which wraps the intent with
        // GeofenceRequestParams.fromPendingIntent.
        return doWrite(TaskApiCall.builder().run(new RemoveUpdatesTask(pendingIntent)).setMethodKey(2425).build());
    }

    @Override
    public final Task<Void> removeGeofences(List<String> requestIds)
    {
        // This removes by request id through RemoveGeofencesTask, which wraps the list with
        // GeofenceRequestParams.fromIds.
        return doWrite(TaskApiCall.builder().run(new RemoveGeofencesTask(requestIds)).setMethodKey(2425).build());
    }

    @Override
    public final Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent)
    {
        return doWrite(TaskApiCall.builder().run(new AddGeofencesTask(request, pendingIntent)).setMethodKey(2424).build());

    }

    public GeofencingClientImpl(Context context)
    {
        // The client binds to LocationApi.API with no API options and the default GoogleApi
        // settings.
        super(context, LocationApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
