/*
 * Stateless collector shared through one instance; because emit never suspends, collecting a flow
 * into it just runs that flow to completion.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NopCollector implements FlowCollector {
    public static final NopCollector instance = new NopCollector();

    /**
     * Discards every value and returns Unit straight away.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
