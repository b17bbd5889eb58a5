// Replacement for the outside location library's call description, whose library needs Google Play
// services on the device: the remote call to run against the client and its method key.
package com.google.android.gms.common.api.internal;

public final class TaskApiCall {

    public final RemoteCall remoteCall;
    public final int methodKey;

    private TaskApiCall(RemoteCall remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteCall remoteCall;
        private int methodKey;

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        /**
         * Builds without run(); the library's builder rejects a missing call.
         */
        public TaskApiCall build() {
            return new TaskApiCall(remoteCall, methodKey);
        }
    }
}
