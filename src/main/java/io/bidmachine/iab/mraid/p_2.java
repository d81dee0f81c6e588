package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An MRAID ad's presenter: whether it was shown (b) and finished (c), and the view it shows in (e).
 */
public class p_2 {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final AtomicBoolean c = new AtomicBoolean(false);
    public a0_2 e;
}
