package io.bidmachine.nativead.tasks;

public final class PlaybackContinuation extends c6.c_2 {

    public final NativeAdLoadTask target;

    public Object result;
    public int label;

    public PlaybackContinuation(NativeAdLoadTask nativeAdLoadTask, c6.c_2 continuationImpl) {
        super(continuationImpl);
        this.target = nativeAdLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for fetch to read when it is re-entered with this object.
        this.result = obj;
        // Sets the sign bit only, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.target.fetch(this);
        // The suspension marker passes through as is; any other result is wrapped in w5.j_2.
        return fetch == b6.a_2.COROUTINE_SUSPENDED ? fetch : new w5.j_2(fetch);
    }
}
