/*
 * A RemoteCall that removes the geofences registered with a PendingIntent. It wraps the intent
 * with GeofenceRequestParams.fromPendingIntent and sends it through the same
 * LocationServiceClient.removeGeofences path as removal by id.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveUpdatesTask implements RemoteCall
{

    private final void run(LocationServiceClient client, TaskCompletionSource result)
    {
        client.removeGeofences(GeofenceRequestParams.fromPendingIntent(pendingIntent), result);
    }

    @Override
    public final void accept(Object client, Object result)
    {
        run((LocationServiceClient)client, (TaskCompletionSource)result);
    }

    private final PendingIntent pendingIntent;

    RemoveUpdatesTask(PendingIntent pendingIntent)
    {
        this.pendingIntent = pendingIntent;
    }
}
