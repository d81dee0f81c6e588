// Stands in for datatransport's CCT batched log request (renamed): the events of one upload, each a
// map of its fields; the backend writes it as the JSON body {"events": [...]}.
package r0;

import java.util.List;

public final class m_2 {
    public final List events;

    public m_2(List events) {
        this.events = events;
    }
}
