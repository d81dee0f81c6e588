package games;

import com.google.android.gms.tasks.Task;

/**
 * Runs games calls on the games API of one GamesServiceImpl.
 */
public final class GamesClient {
    public final GamesServiceImpl service;
    public final int mode;

    public GamesClient(GamesServiceImpl service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    public Task submit(GamesApiCall call) {
        return call.execute(service.api);
    }
}
