/*
 * Base Binder for incoming games service callbacks: subclasses handle calls in
 * dispatchTransaction, while onTransact checks the interface token first.
 */
package games;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GamesCallbackStub extends Binder implements IInterface {
    public final int dispatchMode;

    public GamesCallbackStub(String descriptor) {
        super();
        dispatchMode = 0;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (dispatchMode) {
            default:
                return super.onTransact(code, data, reply, flags);
            case 0:
                // Codes above IBinder.LAST_CALL_TRANSACTION (16777215) are system transactions, so
                // Binder handles them first, and any it does not handle still fall through to
                // dispatchTransaction. Ordinary codes must carry this interface's descriptor,
                // which enforceInterface checks.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply);
        }
    }
}
