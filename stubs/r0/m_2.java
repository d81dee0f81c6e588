// Stands in for datatransport's CCT batched log request (renamed); written as JSON by the backend.
package r0;

public final class m_2 {
}
