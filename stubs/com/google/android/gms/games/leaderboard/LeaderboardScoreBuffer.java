// Stands in for the Play Games LeaderboardScoreBuffer: its zza() is the buffer's page header, whose zza() is the query Bundle.
package com.google.android.gms.games.leaderboard;

import android.os.Bundle;

public final class LeaderboardScoreBuffer {
    private final Header header;

    public LeaderboardScoreBuffer(Bundle query) {
        this.header = new Header(query);
    }

    public Header zza() {
        return header;
    }

    public static final class Header {
        private final Bundle query;

        Header(Bundle query) {
            this.query = query;
        }

        public Bundle zza() {
            return query;
        }
    }
}
