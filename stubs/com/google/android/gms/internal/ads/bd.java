// Stands in for ads SDK internal: a value held by a holder.
package com.google.android.gms.internal.ads;

public class bd {
}
