// Stands in for the AdCOM protobuf message Context (only its Device part: the device builder).
package com.explorestack.protobuf.adcom;

public final class Context {
    private Context() {
    }

    public static final class Device {
        private Device() {
        }

        public static final class Builder {
            private String ifa = "";

            public Builder setIfa(String value) {
                ifa = value;
                return this;
            }
        }
    }
}
