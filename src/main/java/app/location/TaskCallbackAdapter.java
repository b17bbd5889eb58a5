/*
 * Adapts a ResultCallbackBase result to a TaskCompletionSource. onResult hands the result's Status
 * to TaskUtil.setResultOrApiException, which completes the task with a null result on success or
 * fails it with an ApiException otherwise. Cancellation is forwarded only to the
 * OnCanceledListener and leaves the task source as it is.
 */
package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCallbackAdapter
extends ResultCallbackBase{
    final TaskCompletionSource taskSource;
    final OnCanceledListener listener;

    TaskCallbackAdapter(TaskCompletionSource taskSource, OnCanceledListener listener)
    {
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override
    public final void onCancelled()
    {
        // listener must be non-null whenever cancellation can occur, or this throws
        // NullPointerException.
        listener.onCanceled();
    }

    @Override
    public final void onResult(ResultHolder result)
    {
        TaskUtil.setResultOrApiException(result.getStatus(), this.taskSource);
    }
}
