// Stands in for the Play Games v2 EventsClient interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface EventsClient {
    void increment(String eventId, int incrementAmount);

    Task load(boolean forceReload);

    Task loadByIds(boolean forceReload, String... eventIds);
}
