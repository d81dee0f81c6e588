// Stands in for kotlinx.serialization's Encoder (renamed): one method per kind of value; g hands a
// value to its serializer.
package k7;

public interface d {
    void s(boolean value);

    void f(byte value);

    void r(short value);

    void v(char value);

    void A(int value);

    void m(long value);

    void u(float value);

    void e(double value);

    void E(String value);

    void z(j7.e enumDescriptor, int index);

    void q();

    d C(j7.e descriptor);

    b d(j7.e descriptor);

    default void g(h7.b serializer, Object value) {
        serializer.serialize(this, value);
    }
}
