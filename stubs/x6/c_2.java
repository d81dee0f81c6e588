// Stands in for kotlinx-coroutines-android's Handler dispatcher (x6.c_2; the android artifact is not
// served): the Handler it posts to.
package x6;

import android.os.Handler;

public class c_2 {
    public final Handler c;

    public c_2(Handler handler) {
        this.c = handler;
    }
}
