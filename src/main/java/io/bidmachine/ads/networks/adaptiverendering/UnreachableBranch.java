package io.bidmachine.ads.networks.adaptiverendering;

import kotlin.NoWhenBranchMatchedException;

/** Marks a branch that a complete switch never reaches. */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
