// Stands in for an ad network's per-ad tracker (g.b): the callbacks registered for one ad.
package g;

import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public final Object ad;
    public final CopyOnWriteArrayList<m.b> callbacks = new CopyOnWriteArrayList<>();

    public b(Object ad) {
        this.ad = ad;
    }

    public void e(m.b callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
