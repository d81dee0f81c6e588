// Stands in for an obfuscated kotlinx-coroutines type that InMobi's error hook takes along; the
// callers only pass it through.
package w6;

public class y1 {
}
