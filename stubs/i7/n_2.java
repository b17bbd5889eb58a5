// Replacement for an outside library's task helper, which can't be had: completes a task from a
// status, with its result on success, or with an exception that carries the failure status.
package i7;

import com.google.android.gms.common.api.Status;

public final class n_2 {

    private n_2() {
    }

    public static void b(Status status, p8.m_2 result) {
        complete(status, null, result);
    }

    @SuppressWarnings("unchecked")
    public static void complete(Status status, Object value, p8.m_2 result) {
        if (status.isSuccess()) {
            result.setResult(value);
        } else {
            result.setException(new StatusException(status));
        }
    }

    /** The failure of a call, with its status. */
    public static final class StatusException extends Exception {
        public final Status status;

        public StatusException(Status status) {
            super(status.getStatusCode() + ": " + status.getStatusMessage());
            this.status = status;
        }
    }
}
