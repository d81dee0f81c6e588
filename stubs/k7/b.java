// Stands in for kotlinx.serialization's CompositeEncoder (renamed): the elements of a structure,
// each with its descriptor and index; b ends the structure.
package k7;

public interface b {
    void w(l7.g1 descriptor, int index, byte value);

    void p(l7.g1 descriptor, int index, char value);

    void k(l7.g1 descriptor, int index, short value);

    void j(int index, int value, j7.e descriptor);

    void l(j7.e descriptor, int index, long value);

    void y(j7.e descriptor, int index, double value);

    void i(j7.e descriptor, int index, float value);

    void n(j7.e descriptor, int index, boolean value);

    void o(j7.e descriptor, int index, String value);

    d x(l7.g1 descriptor, int index);

    void h(j7.e descriptor, int index, h7.b serializer, Object value);

    void D(j7.e descriptor, int index, h7.b serializer, Object value);

    void b(j7.e descriptor);
}
