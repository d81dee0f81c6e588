// Stands in for Vungle's ConfigManager: the config fetch hooks. No config server is contacted, so
// they return with nothing fetched.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.u;

import java.util.Map;

public final class ConfigManager {
    private ConfigManager() {
    }

    public static void a(u downloader, Map params) {
    }

    public static void a(Map params, u downloader) {
    }
}
