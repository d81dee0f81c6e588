/*
 * Routes event requests through the shared GamesClient. increment() drops the Task that submit()
 * returns, while the two load methods return it. loadByIds passes its varargs array straight into
 * an EventsByIdsCall, so a call with no ids sends an empty array.
 */
package games;

import com.google.android.gms.games.EventsClient;
import com.google.android.gms.tasks.Task;

public final class EventsClientImpl implements EventsClient {
    public final GamesClient apiClient;

    public EventsClientImpl(GamesClient gamesClient) {
        this.apiClient = gamesClient;
    }

    @Override // com.google.android.gms.games.EventsClient
    public final void increment(String str, int i) {
        // The id and amount go with selector 6; the result is discarded.
        this.apiClient.submit(new io.bidmachine.internal.l_2(str, i, 6));
    }

    @Override // com.google.android.gms.games.EventsClient
    public final Task load(boolean z) {
        return this.apiClient.submit(new com.google.firebase.b(z, 11));
    }

    @Override // com.google.android.gms.games.EventsClient
    public final Task loadByIds(boolean z, String... strArr) {
        return this.apiClient.submit(new EventsByIdsCall(z, strArr));
    }
}
