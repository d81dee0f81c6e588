// Stands in for the OpenRTB Response protobuf message: seat bids, each bid with its ad.
package com.explorestack.protobuf.openrtb;

import com.explorestack.protobuf.adcom.Ad;

public final class Response {
    private final java.util.List<Seatbid> seatbids = new java.util.ArrayList<>();

    /**
     * This list is mutable and is filled only by adding to it, unlike protobuf's unmodifiable list
     * getters.
     */
    public java.util.List<Seatbid> getSeatbidList() {
        return seatbids;
    }

    public static final class Seatbid {
        private final String seat;
        private final java.util.List<Bid> bids = new java.util.ArrayList<>();

        public java.util.List<Bid> getBidList() {
            return bids;
        }

        public Seatbid(String seat) {
            this.seat = seat;
        }

        public String getSeat() {
            return seat;
        }

        public static final class Bid {
            private final String id;
            private final double price;
            private final String deal;
            private final String cid;
            private final Ad media;

            /**
             * The strings are kept as given, so their getters can return null, where protobuf
             * returns "" for unset strings.
             */
            public Bid(String id, double price, String deal, String cid, Ad media) {
                this.id = id;
                this.price = price;
                this.deal = deal;
                this.cid = cid;
                this.media = media;
            }

            public String getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            public String getDeal() {
                return deal;
            }

            public String getCid() {
                return cid;
            }

            public Ad getMedia() {
                return media;
            }
        }
    }
}
