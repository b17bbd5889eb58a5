// Replacement for an outside library's API descriptor, which can't be had: builds the API's client.
package h7;

import android.content.Context;

import java.util.function.Function;

public final class a_2 {

    final Function<Context, ? extends l7.c_2> clientBuilder;

    public a_2(Function<Context, ? extends l7.c_2> clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    /** An API's options. */
    public static final class d_2 {
        /** No options. */
        public static final d_2 j0 = new d_2();
    }
}
