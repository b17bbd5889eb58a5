/*
 * A RemoteCall for the location-settings check. It checks that the stored request is non-null and
 * wraps the task source in a TaskSettingsCallback. It then calls checkLocationSettings on the
 * LocationService bound to the client.
 */
package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CheckSettingsTask implements RemoteCall
{

    private final void run(Object params, TaskCompletionSource result)
    {
        GmsClient client = ((LocationServiceClient)params);
        // A null request is caught here, when the call runs, not when the task is built, so it
        // throws IllegalArgumentException inside the framework's execution of the call.
        Preconditions.checkArgument(settingsRequest != null, "locationSettingsRequest can't be null");

        // The task source goes into the SettingsResultCallback handed to the service, so the
        // service's reply can be tied back to this task.
        TaskSettingsCallback callback = new TaskSettingsCallback(result);
        ((LocationService)client.getService()).checkLocationSettings(settingsRequest, callback, null);
    }

    @Override
    public final void accept(Object client, Object result)
    {
        run(client, (TaskCompletionSource)result);
    }

    private final LocationSettingsRequest settingsRequest;

    CheckSettingsTask(LocationSettingsRequest settingsRequest)
    {
        this.settingsRequest = settingsRequest;
    }
}
