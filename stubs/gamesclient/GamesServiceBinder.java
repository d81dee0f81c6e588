// Stands in for the Play Games service process behind IGamesService: a local binder whose player is not signed in.
// A call that carries a callback binder hears SIGN_IN_REQUIRED through it; a two-way call is answered with no value.
package gamesclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GamesServiceBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.games.internal.IGamesCallbacks";
    /** The one two-way call whose caller reads a String (the current account name). */
    static final int ACCOUNT_NAME_TRANSACTION = 5012;

    public GamesServiceBinder() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (reply != null) {
            // No exception and no value: a null parcelable, an empty string or zero to the reader.
            reply.writeNoException();
            if (code == ACCOUNT_NAME_TRANSACTION) {
                reply.writeString("");
            } else {
                reply.writeInt(0);
            }
            return true;
        }
        // One-way calls write their callback binder first.
        IBinder callback = data.readStrongBinder();
        if (callback != null) {
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                answer.writeInt(CommonStatusCodes.SIGN_IN_REQUIRED);
                callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
        }
        return true;
    }
}
