// Stands in for an InMobi SDK callback relay (obfuscated): a hands a result to its receiver.
package com.inmobi.media;

public final class r5_2 {
    private r5_2() {
    }

    public static void a(u4.d1_2 receiver, Object result) {
        receiver.result = result;
    }
}
