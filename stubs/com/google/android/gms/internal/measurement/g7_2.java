// Stands in for the measurement SDK's event-editing (EES) runtime error (g7_2).
package com.google.android.gms.internal.measurement;

public class g7_2 extends Exception {
    public g7_2(String message) {
        super(message);
    }
}
