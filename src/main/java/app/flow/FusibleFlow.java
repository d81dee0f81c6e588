/*
 * A Flow that supplies a buffered Flow for a given context, capacity and overflow policy.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {

    Flow buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
