package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a settings check with the response, or fails it with the response's failure status.
 */
final class TaskSettingsCallback extends SettingsResultCallback
{
    private final TaskCompletionSource<LocationSettingsResponse> result;

    TaskSettingsCallback(TaskCompletionSource<LocationSettingsResponse> result)
    {
        this.result = result;
    }

    @Override
    protected void onSettingsResult(LocationSettingsResponse response)
    {
        // The response both completes the task on success and supplies the status that fails it
        // otherwise.
        TaskUtil.setResultOrApiException(response.getStatus(), response, result);
    }
}
