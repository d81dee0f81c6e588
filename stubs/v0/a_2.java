// Stands in for encoder model (renamed): the value type a registered encoder writes.
package v0;

public class a_2 {
}
