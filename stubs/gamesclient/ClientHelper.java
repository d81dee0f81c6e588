// Stands in for the games SDK's obfuscated per-process helper that holds the application context.
package gamesclient;

import android.app.Application;

public final class ClientHelper {
    private static ClientHelper instance;
    public final Application application;

    private ClientHelper(Application application) {
        this.application = application;
    }

    public static synchronized ClientHelper getInstance(Application application) {
        if (instance == null) {
            instance = new ClientHelper(application);
        }
        return instance;
    }
}
