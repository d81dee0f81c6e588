package androidx.media3.datasource;

import android.text.TextUtils;

import java.util.Locale;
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
        // the paywall content-type rule.
        switch (a) {
            case 0:
                return ((Map.Entry) data).getKey() != null;
            case 1:
                return (String) data != null;
            default:
                String type = data == null ? "" : ((String) data).toLowerCase(Locale.ROOT);
                return !TextUtils.isEmpty(type) && (!type.contains("text") || type.contains("text/vtt"))
                        && !type.contains("html") && !type.contains("xml");
        }
    }
}
