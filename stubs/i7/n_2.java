// Replacement for an outside library's task helper, which can't be had: completes a task from a
// status, with its result on success, or with an ApiException that carries the failure status.
package i7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class n_2 {

    private n_2() {
    }

    public static void b(Status status, TaskCompletionSource result) {
        complete(status, null, result);
    }

    @SuppressWarnings("unchecked")
    public static void complete(Status status, Object value, TaskCompletionSource result) {
        if (status.isSuccess()) {
            result.setResult(value);
        } else {
            result.setException(new ApiException(status));
        }
    }
}
