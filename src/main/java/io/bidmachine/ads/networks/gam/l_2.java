package io.bidmachine.ads.networks.gam;

import java.util.Map;

/**
 * One Google Ad Manager ad unit of a line-up: its id (a), score (b), price (c) and its
 * parameters (d). Line-ups sort by score, highest first.
 */
public final class l_2 {
    public final String a;
    public final float b;
    public final float c;
    public final Map d;

    public l_2(String adUnitId, float score, float price, Map params) {
        this.a = adUnitId;
        this.b = score;
        this.c = price;
        this.d = params;
    }
}
