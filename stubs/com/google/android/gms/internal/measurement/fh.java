// Stands in for an obfuscated sequencer result (measurement SDK build): the caller's future for one generation.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.consent_sdk.a0_2;

import concurrent.ResultHolder;

public final class fh extends ResultHolder {
    public final a0_2 sequencer;
    public final int generation;

    public fh(a0_2 sequencer, int generation) {
        this.sequencer = sequencer;
        this.generation = generation;
    }
}
