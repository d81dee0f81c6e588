// Stands in for an obfuscated merged Callable; kind 5 fetches the Crashlytics settings for an owner
// (a mediacodec.b holding the settings controller): the cached settings while they are fresh,
// otherwise the settings server's answer (settings.SettingsServer, no network call).
package androidx.webkit.internal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class a_2 implements Callable {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        com.google.android.gms.internal.consent_sdk.e controller = (com.google.android.gms.internal.consent_sdk.e) ((io.bidmachine.media3.exoplayer.mediacodec.b) owner).c;
        File cache = ((io.bidmachine.util.file.b) controller.e_3).a;
        if (cache.exists()) {
            JSONObject cached = new JSONObject(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
            if (cached.optLong("expires_at") > System.currentTimeMillis()) {
                return cached;
            }
        }
        return settings.SettingsServer.requestSettings();
    }
}
