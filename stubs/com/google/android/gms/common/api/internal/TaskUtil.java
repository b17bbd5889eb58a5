// Replacement for the outside location library's task helper, whose library needs Google Play
// services on the device: completes a task from a status, with its result on success, or with an
// ApiException that carries the failure status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {

    private TaskUtil() {
    }

    public static void setResultOrApiException(Status status, TaskCompletionSource result) {
        setResultOrApiException(status, null, result);
    }

    @SuppressWarnings("unchecked")
    public static void setResultOrApiException(Status status, Object value, TaskCompletionSource result) {
        if (status.isSuccess()) {
            result.setResult(value);
        } else {
            // Always ApiException; the library uses ResolvableApiException for resolvable
            // statuses.
            result.setException(new ApiException(status));
        }
    }
}
