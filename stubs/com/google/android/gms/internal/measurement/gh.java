// Stands in for an obfuscated sequencer request (measurement SDK build): h is its generation.
package com.google.android.gms.internal.measurement;

import concurrent.ResultHolder;

public final class gh extends ResultHolder {
    public final int h;

    public gh(int generation) {
        this.h = generation;
    }
}
