// Stands in for Guava's FluentFuture (renamed): a future whose result is set once.
package futures;

public class FluentFuture extends concurrent.ResultHolder {
}
