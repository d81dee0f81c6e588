package app.flow;

import a6.i_2;

import y6.a_2;

import z6.g_2;

public interface FusibleFlow extends g_2 {

    /**
     * Returns a flow with the given context, capacity and overflow policy applied.
     */
    g_2 buffer(i_2 context, int capacity, a_2 onBufferOverflow);
}
