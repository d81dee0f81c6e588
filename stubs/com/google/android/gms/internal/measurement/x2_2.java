// Stands in for measurement SDK internal: the protobuf parse failure.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class x2_2 extends IOException {
    public x2_2(String message) {
        super(message);
    }
}
