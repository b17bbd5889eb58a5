package app.location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CheckSettingsTask implements i7.j_2
{

    private final void run(Object params, TaskCompletionSource result)
    {
        l7.c_2 client = ((LocationServiceClient)params);
        h8.l_2 settingsRequest = this.settingsRequest;

        // A null request fails this check before anything is sent to the service.
        Preconditions.checkArgument(settingsRequest != null, "locationSettingsRequest can't be null");

        // The callback completes the result holder when the service replies.
        TaskSettingsCallback callback = new TaskSettingsCallback(result);
        ((LocationService)client.D()).checkLocationSettings(settingsRequest, callback, null);
    }

    @Override
    public final void a(Object obj, Object obj1)
    {
        run(obj, (TaskCompletionSource)obj1);
    }

    private final h8.l_2 settingsRequest;

    CheckSettingsTask(h8.l_2 settingsRequest1)
    {
        settingsRequest = settingsRequest1;
    }
}
