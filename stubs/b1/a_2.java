// Stands in for a renamed clock interface (b1.a_2): the current time; it is the context the
// settings parser reads the time from.
package b1;

import parsing.ParseContext;

public interface a_2 extends ParseContext {
    long getTime();
}
