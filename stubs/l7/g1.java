// Stands in for kotlinx.serialization's descriptor of a generated serializer (renamed): g(i) is the
// descriptor of element i.
package l7;

public interface g1 extends j7.e {
    j7.e g(int index);
}
