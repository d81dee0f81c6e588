// Stands in for the AdCOM protobuf message Context (only its Device part: the device builder).
package com.explorestack.protobuf.adcom;

public final class Context {
    private Context() {
    }

    public static final class Device {
        private final String ifa;

        private Device(Builder builder) {
            ifa = builder.ifa;
        }

        public String getIfa() {
            return ifa;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String ifa = "";

            public Builder setIfa(String value) {
                ifa = value;
                return this;
            }

            public Device build() {
                return new Device(this);
            }
        }
    }
}
