// Replacement for an outside library's API descriptor, which can't be had: names an API and builds
// its client.
package h7;

import android.content.Context;

import java.util.function.Function;

public final class a_2 {

    final String name;
    final Function<Context, ? extends l7.c_2> clientBuilder;

    public a_2(String name, Function<Context, ? extends l7.c_2> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** An API's options. */
    public static final class d_2 {
        /** No options. */
        public static final d_2 j0 = new d_2();
    }
}
