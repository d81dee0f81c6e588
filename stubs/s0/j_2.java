// Stands in for datatransport's TransportContext (R8 name s0.j_2): b gives the context with a priority.
package s0;
public class j_2 {
    public p0.c_2 priority = p0.c_2.DEFAULT;
    public j_2 b(p0.c_2 priority) { j_2 c = new j_2(); c.priority = priority; return c; }
}
