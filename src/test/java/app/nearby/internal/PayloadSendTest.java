/*
 * Sends payloads through a GoogleApi built on ClientApi.API and waits for each returned Task to
 * finish. Three bytes must succeed, while a null payload must fail with an ApiException whose
 * status code is DEVELOPER_ERROR.
 */
package app.nearby.internal;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.Task;
import io.bidmachine.media3.exoplayer.mediacodec.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A payload sent through the connections API is answered by the service through its listener. */
@RunWith(RobolectricTestRunner.class)
public class PayloadSendTest {
    private static Task send(GoogleApi api, byte[] bytes) throws InterruptedException {
        // The write call runs a b built from a new j0, the endpoint id and the payload. awaitUntil
        // polls isComplete because the task can finish after doWrite returns, and the task comes
        // back whether it succeeded or failed.
        Task task = api.doWrite(TaskApiCall.builder().run(new b(new j0(null), "endpoint-1", new Payload(bytes))).build());
        awaitUntil(task::isComplete);
        return task;
    }

    @Test
    public void sendCompletesWithTheServiceAnswer() throws Exception {
        // An anonymous subclass with no overrides, built with default settings and no options.
        GoogleApi api = new GoogleApi(RuntimeEnvironment.getApplication(), ClientApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS) {};
        assertTrue(send(api, new byte[] {1, 2, 3}).isSuccessful());
        assertEquals(CommonStatusCodes.DEVELOPER_ERROR, ((ApiException) send(api, null).getException()).getStatusCode());
    }
}
