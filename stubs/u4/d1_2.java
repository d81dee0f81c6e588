// Stands in for an InMobi SDK result receiver (renamed): holds the last result.
package u4;

public class d1_2 {
    public volatile Object result;
}
