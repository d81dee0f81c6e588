/*
 * Shares one GmsLogger named "Games". logDebug sends debug messages under a wrapped tag, so
 * withTag("Auth") gives "PlayGamesServices[Auth]".
 */
package games;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class GamesLog {
    public static final GmsLogger logger = new GmsLogger("Games");

    public static void logDebug(String tag, String message) {
        logger.d(withTag(tag), message);
    }

    public static String withTag(String tag) {
        return "PlayGamesServices[" + tag + "]";
    }
}
