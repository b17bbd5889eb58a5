/*
 * A RemoteCall that removes geofences by a list of request ids. It converts the list with
 * GeofenceRequestParams.fromIds and passes it with the task source to
 * LocationServiceClient.removeGeofences.
 */
package app.location;

import java.util.List;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesTask
        implements RemoteCall
{

    private final List ids;


    private final void run(LocationServiceClient client, TaskCompletionSource result)
    {
        client.removeGeofences(GeofenceRequestParams.fromIds(ids), result);
    }

    @Override
    public final void accept(Object client, Object result)
    {
        run((LocationServiceClient)client, (TaskCompletionSource)result);
    }

    RemoveGeofencesTask(List ids)
    {
        this.ids = ids;
    }
}
