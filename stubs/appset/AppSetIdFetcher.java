// Stands in for the app set id fetcher (renamed): the client it asks again after a retryable error.
package appset;

import com.google.android.gms.tasks.Task;

public class AppSetIdFetcher {
    public final Client client;

    public AppSetIdFetcher(Client client) {
        this.client = client;
    }

    /** The app set client: answers with a task. */
    public interface Client {
        Task getAppSetIdInfo();
    }
}
