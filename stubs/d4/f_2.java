// Stands in for Firebase encoders ProtobufDataEncoderContext (renamed): stream plus encoder registries.
package d4;

import java.io.OutputStream;
import java.util.Map;

public final class f_2 {
    public final OutputStream a;
    public final Map b;
    public final Map c;
    public final a4.d d;

    public f_2(OutputStream stream, Map encoders, Map valueEncoders, a4.d fallback) {
        a = stream;
        b = encoders;
        c = valueEncoders;
        d = fallback;
    }
}
