// Stands in for a renamed Guava splitting iterator: the pieces of the input between separators.
package common;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator<String> {
    private final String separator;
    private final String input;
    private int offset;

    /**
     * Ignores strategy, and unlike Guava's Splitter it never trims, omits empty pieces or limits
     * their count.
     */
    public SplitIterator(Object strategy, TextSplitter splitter, CharSequence input) {
        this.separator = splitter.separator;
        this.input = input.toString();
    }

    @Override
    public boolean hasNext() {
        return offset <= input.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = input.indexOf(separator, offset);
        if (end < 0) {
            end = input.length();
        }
        String piece = input.substring(offset, end);
        offset = end + separator.length();
        if (end == input.length()) {
            offset = input.length() + 1;
        }
        return piece;
    }
}
