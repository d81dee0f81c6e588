// Stands in for Vungle's session file writer (R8 name b): a writes the text to the file (no-op here).
package com.vungle.ads.internal.session;
import java.io.File;
public final class b {
    public static void a(File file, String text) { }
}
