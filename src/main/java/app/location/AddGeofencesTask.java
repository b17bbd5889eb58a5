/*
 * A RemoteCall for adding geofences. When the GoogleApi framework calls accept with the connected
 * client and the task source, it passes the stored GeofencingRequest and PendingIntent to
 * LocationServiceClient.addGeofences, along with the TaskCompletionSource that the client is given
 * to complete.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AddGeofencesTask implements RemoteCall
{
    private final void run(LocationServiceClient client, TaskCompletionSource result)
    {
        client.addGeofences(request, pendingIntent, result);

    }

    @Override
    public final void accept(Object client, Object result)
    {
        // A client or result of any other runtime type fails here with ClassCastException before
        // any remote work starts.
        run((LocationServiceClient)client, (TaskCompletionSource)result);
    }

    private final GeofencingRequest request;
    private final PendingIntent pendingIntent;

    AddGeofencesTask(GeofencingRequest request, PendingIntent pendingIntent)
    {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }
}
