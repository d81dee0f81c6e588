package io.bidmachine.iab.mraid;

import java.util.Map;

/**
 * Checks MRAID commands from the creative: a says whether a command carries the parameters it
 * needs, b whether the command is one the SDK supports.
 */
public interface r {
    boolean a(String command, Map params);

    boolean b(String command);
}
