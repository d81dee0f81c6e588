// Stands in for an InMobi video event callback (R8 name e9): a hands the view its callback (no-op here).
package com.inmobi.media;
public class e9 {
    public static void a(n8_2 view, e9 callback) { }
}
