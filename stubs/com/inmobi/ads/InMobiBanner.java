// Stands in for InMobi's banner view: a runs a deferred container action.
package com.inmobi.ads;
public class InMobiBanner {
    public static void a(InMobiBanner banner, kotlin.jvm.functions.Function0 action) { action.invoke(); }
}
