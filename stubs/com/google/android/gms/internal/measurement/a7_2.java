// Stands in for the measurement SDK's result callback (obfuscated binder interface): receives one
// answer of a service call as a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface a7_2 {
    void a(Bundle result);
}
