// Stands in for Crashlytics' feature flags as bundled (obfuscated): collect reports, ANRs, build ids.
package com.google.android.gms.internal.ads;

public final class o6_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public o6_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
