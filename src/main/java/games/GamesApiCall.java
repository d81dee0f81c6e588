package games;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/**
 * A games request: submits its remote half to the games API and returns the task.
 */
public interface GamesApiCall {
    Task execute(GoogleApi googleApi);
}
