// Stands in for measurement SDK internal: a flag-change listener registered in q6_2.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
}
