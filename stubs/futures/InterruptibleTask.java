// Stands in for Guava's interruptible async task (renamed): calls the callable and completes the
// owner with the future it returns, or with its failure.
package futures;

import com.google.android.gms.internal.ads.pz0;

import concurrent.ResultHolder;

public final class InterruptibleTask implements Runnable {
    private final ResultHolder owner;
    private final pz0 callable;

    public InterruptibleTask(ResultHolder owner, pz0 callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        try {
            owner.completeWith(callable.a.call());
        } catch (Throwable e) {
            owner.setException(e);
        }
    }
}
