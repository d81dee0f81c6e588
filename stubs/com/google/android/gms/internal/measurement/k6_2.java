// Stands in for measurement SDK internal: the binder proxy base (new request parcel, one-way transact).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class k6_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public k6_2(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public Parcel m1() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    public void x1(int code, Parcel data) throws RemoteException {
        try {
            a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // Two-way transact: returns the reply, whose exception header has been read.
    public Parcel w1(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** One-way send of a reply under code 2. */
    public void y1(Parcel data) throws RemoteException {
        x1(2, data);
    }
}
