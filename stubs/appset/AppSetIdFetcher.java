// Stands in for the app set id fetcher (renamed): the app set client it asks again after a retryable
// error.
package appset;

import com.google.android.gms.appset.AppSetIdClient;

public class AppSetIdFetcher {
    public final AppSetIdClient client;

    public AppSetIdFetcher(AppSetIdClient client) {
        this.client = client;
    }
}
