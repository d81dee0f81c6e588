/*
 * Drives the games sign-in client and the task-based clients against the games service that
 * launching LauncherActivity creates, and checks how each call completes its Task. Before each
 * test, launch clears the singletons, launches the activity, looks the service up for the
 * initialised application and wraps it in a GamesClient. Two-way calls complete from the reply's
 * value. One-way calls fail with SIGN_IN_REQUIRED because the service is not signed in.
 * ResultCompleteListener is also driven directly in modes 0 and 2.
 */
package games;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.games_v2.zzaa;
import com.google.android.gms.internal.games_v2.zzy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rennotor.mergemonsters.LauncherActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in and service calls on the games SDK the launcher starts; the stand-in service is not signed in. */
@RunWith(RobolectricTestRunner.class)
public class GamesCallsTest {
    /**
     * Both fields are rebuilt in launch before every test, so no test sees another test's pending
     * sign-in.
     */
    private GamesServiceImpl service;
    private GamesClient client;

    @Before
    public void launch() {
        // Clearing the three singletons before launching makes the activity run the SDK start
        // again instead of reusing objects from an earlier test in the same JVM.
        GamesSdkInitializer.instance.set(null);
        GamesAuthenticator.instance.set(null);
        GamesServiceLocator.instance.set(null);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        service = GamesServiceLocator.getInstance(GamesSdkInitializer.getApplication());
        client = new GamesClient(service, 1);
    }

    /** Waits for a task the games service thread completes, running the main looper meanwhile. */
    static Task done(Task task) throws InterruptedException {
        // Calls complete on the games service thread, so this polls isComplete instead of reading
        // the result at once.
        awaitUntil(task::isComplete);
        return task;
    }

    static int failureCode(Task task) throws InterruptedException {
        // Casts the failure to ApiException; a task that succeeds, or fails with another exception
        // type, makes this throw instead of returning a code.
        return ((ApiException) done(task).getException()).getStatusCode();
    }

    /** A sign-in waits for the games service's answer, which here is not signed in. */
    @Test
    public void signInAsksTheServiceAndFollowsItsAnswer() throws Exception {
        GamesSignInClientImpl signIn = new GamesSignInClientImpl(service, client);
        Task signedIn = signIn.signIn();
        // Right after signIn, the request sits in pendingSignIn; it is checked before waiting
        // because the answer clears it, as asserted below.
        assertNotNull(service.pendingSignIn.get());
        Task authenticated = signIn.isAuthenticated();
        assertSame(AuthenticationResult.zzb, done(signedIn).getResult());
        assertSame(AuthenticationResult.zzb, done(authenticated).getResult());
        assertNull(service.pendingSignIn.get());
        assertNull(service.clientRef.get());
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(signIn.requestServerSideAccess("server-id", false)));
    }

    /** The served DataHolder loads; no player is served, and the games thread serves the next call. */
    @Test
    public void currentPlayerIsNullWhenTheServiceServesNone() throws Exception {
        // Submits snapshotsIntent and then a second call, so the games thread must keep serving
        // after the first request completes.
        assertNull(done(client.submit(GamesTaskOperation.snapshotsIntent)).getResult());
        assertEquals(0, done(new SnapshotsClientImpl(client).getMaxDataSize()).getResult());
    }

    /** The account name call reads the service's String reply. */
    @Test
    public void accountNameIsEmptyWhenNotSignedIn() throws Exception {
        assertEquals("", done(client.submit(GamesTaskOperation.questsIntent)).getResult());
    }

    @Test
    public void serviceCallsCompleteFromTheirReplies() throws Exception {
        // Two-way transactions: the reply's value (none here) completes the task.
        assertNull(done(new AchievementsClientImpl(client).getAchievementsIntent()).getResult());
        SnapshotsClientImpl snapshots = new SnapshotsClientImpl(client);
        assertEquals(0, done(snapshots.getMaxDataSize()).getResult());
        assertEquals(0, done(snapshots.getMaxCoverImageSize()).getResult());
        assertNull(done(snapshots.getSelectSnapshotIntent("Saves", true, false, 3)).getResult());
        // One-way transactions: the service answers through the callback binder.
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(new EventsClientImpl(client).loadByIds(true, "e1")));
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(snapshots.delete(new Metadata())));
        // isClosed reports whether zzb has been called; after the failing resolveConflict, the
        // test requires the contents to be closed.
        SnapshotContents contents = new SnapshotContents() {
            boolean closed;
            public boolean isClosed() { return closed; }
            public com.google.android.gms.drive.Contents zza() { return null; }
            public void zzb() { closed = true; }
        };
        SnapshotMetadataChangeEntity change = new SnapshotMetadataChangeEntity("d", 1L, 2L, null);
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(snapshots.resolveConflict("c1", "s1", change, contents)));
        assertTrue(contents.isClosed());
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(client.submit(new LeaderboardScoresCall(new LeaderboardScoreBuffer(new Bundle()), 25, 10))));
        // Goes straight to the connection client under service.api, bypassing GamesClient; the
        // cast requires api to be a GamesConnectClient.
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, failureCode(((GamesConnectClient) service.api).submitRequest(new zzy(), true)));
    }

    @Test
    public void authenticationResultFollowsTheSignInOutcome() {
        // In mode 0 a true result gives zza, while false and any failure both give zzb.
        assertSame(AuthenticationResult.zza, complete(Tasks.forResult(true), 0).getResult());
        assertSame(AuthenticationResult.zzb, complete(Tasks.forResult(false), 0).getResult());
        assertSame(AuthenticationResult.zzb, complete(Tasks.forException(new IllegalStateException()), 0).getResult());
    }

    @Test
    public void tokenResultCarriesTheTokenOrTheFailureStatus() {
        // Mode 2 wraps a zzaa result's token in StatusWithToken; an ApiException becomes a
        // StatusWithToken with its status and no token, and any other exception is passed on as
        // the task's failure.
        assertEquals("token", ((StatusWithToken) complete(Tasks.forResult(new zzaa("token")), 2).getResult()).gameRunToken);
        Status status = new Status(CommonStatusCodes.SIGN_IN_REQUIRED);
        StatusWithToken failed = (StatusWithToken) complete(Tasks.forException(new ApiException(status)), 2).getResult();
        assertEquals(status, failed.status);
        assertNull(failed.gameRunToken);
        IllegalStateException other = new IllegalStateException();
        assertSame(other, complete(Tasks.forException(other), 2).getException());
    }

    /**
     * Runs the listener synchronously on an already finished task, so the returned Task is
     * complete without waiting.
     */
    private static Task complete(Task task, int mode) {
        TaskCompletionSource source = new TaskCompletionSource();
        new ResultCompleteListener(source, mode).onComplete(task);
        return source.getTask();
    }

    /**
     * Metadata passed to delete: snapshot id s1, unique name save, an empty description, and -1
     * for played time and progress value.
     */
    static final class Metadata implements com.google.android.gms.games.snapshot.SnapshotMetadata {
        public String getSnapshotId() { return "s1"; }
        public String getUniqueName() { return "save"; }
        public String getDescription() { return ""; }
        public long getPlayedTime() { return -1; }
        public long getProgressValue() { return -1; }
    }
}
