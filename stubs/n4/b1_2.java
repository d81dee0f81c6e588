// Stands in for Firebase sessions' settings component (renamed), built from its seven dependencies.
package n4;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class b1_2 {
    public final q4.j_2 a;
    public final r0_2 b;
    public final q0_2 c;
    public final f1 d;
    public final DataStore e;
    public final c0_2 f;
    public final CoroutineContext g;

    public b1_2(q4.j_2 a, r0_2 b, q0_2 c, f1 d, DataStore e, c0_2 f, CoroutineContext g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
