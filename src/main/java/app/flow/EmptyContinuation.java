package app.flow;

import a6.d;
import a6.i_2;
import a6.j_2;

/**
 * Shared continuation whose context is always j_2.a and which drops every result.
 */
public final class EmptyContinuation implements d {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public i_2 getContext() {
        return j_2.a;
    }

    // results are discarded
    @Override
    public void resumeWith(Object result) {}
}
