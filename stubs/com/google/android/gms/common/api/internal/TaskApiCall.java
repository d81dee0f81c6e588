// Stands in for play-services-base TaskApiCall (not on the class path): a RemoteCall with its method key.
package com.google.android.gms.common.api.internal;

public final class TaskApiCall {
    public final RemoteCall call;
    public final int methodKey;
    public final boolean autoResolveMissingFeatures;

    TaskApiCall(RemoteCall call, int methodKey, boolean autoResolveMissingFeatures) {
        this.call = call;
        this.methodKey = methodKey;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteCall call;
        private int methodKey;
        private boolean autoResolve = true;

        public Builder run(RemoteCall call) {
            this.call = call;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public TaskApiCall build() {
            if (call == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall(call, methodKey, autoResolve);
        }
    }
}
