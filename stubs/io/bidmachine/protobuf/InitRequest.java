// Stands in for the ad server's init request protobuf message.
package io.bidmachine.protobuf;

public final class InitRequest {
    private InitRequest() {
    }

    public static final class Builder {
        private String ifa = "";

        public Builder setIfa(String ifa) {
            // Stores null without a check; protobuf's setters throw NullPointerException.
            this.ifa = ifa;
            return this;
        }

        private String model = "";
        private String hwv = "";

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setHwv(String hwv) {
            this.hwv = hwv;
            return this;
        }
    }
}
