// Replacement for the outside location library's API client base, whose library needs Google Play
// services on the device: it builds the API's client, connects it, and runs each call against it,
// returning the call's task.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class GoogleApi {

    private final GmsClient client;

    /**
     * Options and settings are unused, and the client binds here, not through the library's
     * connection manager.
     */
    protected GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        client = api.clientBuilder.apply(context.getApplicationContext());
        client.connect();
    }

    protected GoogleApi(Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this((Context) activity, api, options, settings);
    }

    /** Runs a call that writes. */
    protected <T> Task<T> doWrite(TaskApiCall call) {
        return run(call);
    }

    /** Runs a call that reads. */
    protected <T> Task<T> doRead(TaskApiCall call) {
        return run(call);
    }

    private <T> Task<T> run(TaskApiCall call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        client.whenConnected(() -> {
            try {
                call.remoteCall.accept(client, source);
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** A client's settings. */
    public static final class Settings {
        /** The default settings. */
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
