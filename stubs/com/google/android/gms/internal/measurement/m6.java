// Stands in for measurement SDK internal: parcel helpers.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class m6 {
    private m6() {
    }

    public static void c(Parcel parcel, IInterface binder) {
        parcel.writeStrongBinder(binder == null ? null : binder.asBinder());
    }
}
