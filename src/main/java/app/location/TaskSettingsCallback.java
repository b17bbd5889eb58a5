package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a settings check with the response, or fails it with the response's failure status.
 */
final class TaskSettingsCallback extends SettingsResultCallback
{
    private final TaskCompletionSource<h8.m_2> result;

    TaskSettingsCallback(TaskCompletionSource<h8.m_2> result)
    {
        this.result = result;
    }

    @Override
    protected void onSettingsResult(h8.m_2 response)
    {
        i7.n_2.complete(response.getStatus(), response, result);
    }
}
