package androidx.media3.datasource;

import java.util.Map;

import y2.m_2;

public final class d implements m_2 {
    public final int a;

    public d(int kind) {
        a = kind;
    }

    @Override
    public final boolean apply(Object data) {
        // Kind 0 tests map entries, kind 1 tests strings, and any other kind defers to
        // HttpDataSource.a.
        switch (a) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((Map.Entry) data);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.d((String) data);
            default:
                return HttpDataSource.a((String) data);
        }
    }
}
