/*
 * Routes each achievements request to the shared GamesClient by wrapping it in a call object and
 * passing that to submit(). Each fire-and-forget method and its "Immediate" twin build the same
 * kind of call from the same arguments. The only difference is that the void version drops the
 * Task that submit() returns, so its caller never sees success or failure. Increment and
 * step-setting calls carry the achievement id, the count and a selector (1 or 2). Reveal and
 * unlock calls carry the id and a selector (7 or 8).
 */
package games;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;

public final class AchievementsClientImpl implements AchievementsClient {
    /**
     * Every method delegates through this client, so the instance holds no state of its own.
     */
    public final GamesClient apiClient;

    public AchievementsClientImpl(GamesClient gamesClient) {
        this.apiClient = gamesClient;
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task getAchievementsIntent() {
        // The shared GamesTaskOperation with opcode 0 is submitted; its execute() runs opcode 1,
        // which returns an Intent read from the service.
        return this.apiClient.submit(GamesTaskOperation.achievementsIntent);
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final void increment(String str, int i) {
        // The returned Task is ignored here, unlike incrementImmediate, which builds an identical
        // call and returns it.
        this.apiClient.submit(new io.bidmachine.internal.l_2(str, i, 1));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task incrementImmediate(String str, int i) {
        return this.apiClient.submit(new io.bidmachine.internal.l_2(str, i, 1));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task load(boolean z) {
        // The boolean is passed straight into the call object together with selector 8.
        return this.apiClient.submit(new com.google.firebase.b(z, 8));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final void reveal(String str) {
        this.apiClient.submit(new dispatch.StringArgCall(str, 7));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task revealImmediate(String str) {
        return this.apiClient.submit(new dispatch.StringArgCall(str, 7));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final void setSteps(String str, int i) {
        // Selector 2 separates this from increment, which passes selector 1 with the same id and
        // count.
        this.apiClient.submit(new io.bidmachine.internal.l_2(str, i, 2));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task setStepsImmediate(String str, int i) {
        return this.apiClient.submit(new io.bidmachine.internal.l_2(str, i, 2));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final void unlock(String str) {
        this.apiClient.submit(new dispatch.StringArgCall(str, 8));
    }

    @Override // com.google.android.gms.games.AchievementsClient
    public final Task unlockImmediate(String str) {
        return this.apiClient.submit(new dispatch.StringArgCall(str, 8));
    }
}
