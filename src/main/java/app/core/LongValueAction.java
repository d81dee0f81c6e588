/*
 * Wraps a long as a one-argument function chosen by caseId. Case 0 stores it under
 * HeartBeatStore.globalKey in the given preferences and returns null; any other case returns r.a
 * of the value and the input.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import com.inmobi.media.b8_2;
import com.inmobi.media.r;

import kotlin.jvm.functions.Function1;

public final class LongValueAction implements Function1 {
    public final long value;

    public final int caseId;

    public LongValueAction(long value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
                MutablePreferences mutablePreferences = (MutablePreferences) input;
                mutablePreferences.set(HeartBeatStore.globalKey, this.value);
                return null;
            default:
                return r.a(this.value, (b8_2) input);
        }
    }
}
