// Stands in for Play services' Nearby Connections service process: a local binder that reaches no
// endpoint. A payload send answers its result listener at once, SUCCESS when the payload has bytes
// and DEVELOPER_ERROR when it has none; other calls are not answered. The connections client binds
// it through supervisor, which binds no process.
package nearbyclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.nearby.internal.TaskResultCallback;
import app.nearby.internal.y;

import com.google.android.gms.common.api.CommonStatusCodes;

import gamesclient.GamesServiceSupervisor;

public final class NearbyConnectionService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.nearby.internal.connection.INearbyConnectionService";
    public static final GamesServiceSupervisor supervisor = new GamesServiceSupervisor(NearbyConnectionService::new);

    public NearbyConnectionService() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != y.SEND_PAYLOAD) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder listener = data.readStrongBinder();
        data.createStringArray();
        byte[] bytes = data.createByteArray();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(TaskResultCallback.DESCRIPTOR);
            answer.writeInt(bytes == null ? CommonStatusCodes.DEVELOPER_ERROR : CommonStatusCodes.SUCCESS);
            listener.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
