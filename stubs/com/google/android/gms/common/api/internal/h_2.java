// Replacement for an outside library's call description, which can't be had: the remote call to
// run against the client and its method key.
package com.google.android.gms.common.api.internal;

public final class h_2 {

    public final i7.j_2 remoteCall;
    public final int methodKey;

    private h_2(i7.j_2 remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private i7.j_2 remoteCall;
        private int methodKey;

        public Builder b(i7.j_2 remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder e(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public h_2 a() {
            return new h_2(remoteCall, methodKey);
        }
    }
}
