// Stands in for an InMobi full-screen publisher callback (R8 name lt): a relays to the content callback (no-op here).
package com.inmobi.media;
public class lt {
    public static void a(b8_2 callback, lt pub) { }
}
