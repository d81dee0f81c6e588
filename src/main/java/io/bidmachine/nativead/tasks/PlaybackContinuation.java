/*
 * Continuation bound to a NativeAdLoadTask: each resume stores the incoming value in result, flags
 * label, and re-enters target.fetch with this same object, then returns either the suspension
 * marker or the boxed result.
 */
package io.bidmachine.nativead.tasks;

public final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NativeAdLoadTask target;

    public Object result;
    public int label;

    public PlaybackContinuation(NativeAdLoadTask nativeAdLoadTask, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.target = nativeAdLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit, making label negative while its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.target.fetch(this);
        // The suspension marker passes through as is; any other result is wrapped as kotlin.Result.
        return fetch == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetch : io.bidmachine.NativeAdBinder.boxResult(fetch);
    }
}
