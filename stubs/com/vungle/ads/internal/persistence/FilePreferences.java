// Stands in for Vungle's file-backed preferences: a writes the map to the file (no-op here, nothing persisted).
package com.vungle.ads.internal.persistence;
import java.io.File;
import java.util.HashMap;
public class FilePreferences {
    public static void a(File file, HashMap values) { android.util.Log.d("Vungle", "prefs " + file); }
}
