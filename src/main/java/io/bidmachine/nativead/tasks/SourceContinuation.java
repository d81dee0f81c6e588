/*
 * Follows the same resume path as the other SuspendableSource continuation, built on c6.c_2: the
 * value is kept in result, label gets its top bit, and obtainVideo is called again.
 */
package io.bidmachine.nativead.tasks;

public final class SourceContinuation extends c6.c_2 {

    public final SuspendableSource source;

    public Object result;
    public int label;

    public SourceContinuation(SuspendableSource suspendableSource, c6.c_2 continuationImpl) {
        super(continuationImpl);
        this.source = suspendableSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obtainVideo = this.source.obtainVideo(this);
        // Only the b6.a_2.COROUTINE_SUSPENDED marker, compared by identity, is returned unwrapped.
        return obtainVideo == b6.a_2.COROUTINE_SUSPENDED ? obtainVideo : new w5.j_2(obtainVideo);
    }
}
