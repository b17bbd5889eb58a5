// Replacement for the outside location library's API descriptor, whose library needs Google Play
// services on the device: builds the API's client.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClient;

import java.util.function.Function;

public final class Api {

    final Function<Context, ? extends GmsClient> clientBuilder;

    /**
     * The library's constructor takes a name, client builder and key.
     */
    public Api(Function<Context, ? extends GmsClient> clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    /** An API's options. */
    public static final class ApiOptions {
        /** No options. */
        public static final ApiOptions NO_OPTIONS = new ApiOptions();
    }
}
