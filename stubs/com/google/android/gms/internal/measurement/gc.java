// Stands in for measurement SDK internal: the binder that forwards a remote call answer to its listener.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class gc extends Binder implements IInterface {
    public final hc a;
    public final ListenerHolder b;

    public gc(hc callback, ListenerHolder holder) {
        a = callback;
        b = holder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
