/*
 * Gives a Callable whose call forwards the two stored objects to one of four static helpers,
 * chosen by kind. Kinds 0 and 1 hand a DataSourceBitmapLoader a byte array or a Uri.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.g_2;

import java.util.List;
import java.util.concurrent.Callable;

import k6.a_2;

public final class c_2 implements Callable {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final Object call() throws Exception {
        // Any kind above 2 takes the default branch. If the kind and the stored objects don't
        // match, call fails with ClassCastException when it runs, not at construction.
        switch(a) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) b, (byte []) c);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) b, (Uri) c);
            case 2:
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) b, (List) c);
            default:
                return g_2.a((Callable) b, (a_2) c);
        }
    }
}
