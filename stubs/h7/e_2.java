// Replacement for an outside library's API client base, which can't be had: it builds the API's
// client, connects it, and runs each call against it, returning the call's task.
package h7;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class e_2 {

    private final l7.c_2 client;

    protected e_2(Context context, h7.a_2 api, h7.a_2.d_2 options, a_2 settings) {
        client = api.clientBuilder.apply(context.getApplicationContext());
        client.connect();
    }

    protected e_2(Activity activity, h7.a_2 api, h7.a_2.d_2 options, a_2 settings) {
        this((Context) activity, api, options, settings);
    }

    /** Runs a call that writes. */
    protected <T> Task<T> v(h_2 call) {
        return run(call);
    }

    /** Runs a call that reads. */
    protected <T> Task<T> r(h_2 call) {
        return run(call);
    }

    private <T> Task<T> run(h_2 call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        client.whenConnected(() -> {
            try {
                call.remoteCall.a(client, source);
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** A client's settings. */
    public static final class a_2 {
        /** The default settings. */
        public static final a_2 c = new a_2();
    }
}
