// Stands in for a renamed Guava Splitter: the separator text splits on.
package common;

public class TextSplitter {
    public final String separator;

    public TextSplitter(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
    }
}
