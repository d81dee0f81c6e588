// Stands in for the measurement SDK's trigger-URI callback proxy (replies through k6_2.y1).
package measurement;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.k6_2;

public class TriggerUriCallback extends k6_2 {
    public TriggerUriCallback(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }
}
