// Stands in for a Google measurement holder (obfuscated): a flag and the app set id.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ze {
    public AtomicBoolean a = new AtomicBoolean(false);
    public volatile String b;
}
