// Stands in for the ad server's protobuf message Waterfall: only the estimated price of a result,
// kept as its encoded bytes.
package io.bidmachine.protobuf;

public final class Waterfall {
    private Waterfall() {
    }

    public static final class Result {
        private Result() {
        }

        public static final class EstimatedPrice {
            private final byte[] bytes;

            private EstimatedPrice(byte[] bytes) {
                this.bytes = bytes.clone();
            }

            public static EstimatedPrice parseFrom(byte[] data) {
                return new EstimatedPrice(data);
            }

            public byte[] toByteArray() {
                return bytes.clone();
            }
        }
    }

    public static final class Configuration {
        private Configuration() {
        }

        // One ad unit of a waterfall configuration, with its price.
        public static final class AdUnit {
            private final double price;

            public AdUnit(double price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
