// Stands in for an ads SDK internal value holder that the clock-based hasher keeps as its buffer.
package com.google.android.gms.internal.ads;

public final class xw0 {
}
