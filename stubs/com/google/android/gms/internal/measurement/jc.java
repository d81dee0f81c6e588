// Stands in for measurement SDK internal: the service binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class jc extends k6_2 {
    public jc(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
