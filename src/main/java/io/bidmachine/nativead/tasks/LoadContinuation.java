/*
 * Continuation that re-enters SuspendableSource.obtainVideo on resume: invokeSuspend keeps the
 * resumed value in result, flags label, and calls obtainVideo again with this same object.
 */
package io.bidmachine.nativead.tasks;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendableSource source;

    public Object result;
    public int label;

    public LoadContinuation(SuspendableSource suspendableSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = suspendableSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit, which makes label negative and keeps its lower bits, before
        // obtainVideo sees this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obtainVideo = this.source.obtainVideo(this);
        // The suspension marker passes through as is; any other result is wrapped as kotlin.Result.
        return obtainVideo == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obtainVideo : io.bidmachine.NativeAdBinder.boxResult(obtainVideo);
    }
}
