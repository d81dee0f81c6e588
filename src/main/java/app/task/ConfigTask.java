/*
 * Passes its stored u and Map to one of two ConfigManager.a overloads. The constructor picks the
 * type: (u, Map) sets 0 and runs a(downloader, params), while (Map, u) sets 1 and reaches the
 * default branch, which runs a(params, downloader).
 */
package app.task;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.u;

import java.util.Map;

public final class ConfigTask implements Runnable {

    public final int type;
    public final u downloader;
    public final Map params;


    public ConfigTask(u downloader, Map params) {
        this.type = 0;
        this.downloader = downloader;
        this.params = params;
    }

    public ConfigTask(Map params, u downloader) {
        this.type = 1;
        this.params = params;
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ConfigManager.a(downloader, params);
                break;
            default:
                ConfigManager.a(params, downloader);
                break;
        }
    }

}
