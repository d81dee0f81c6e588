// Stands in for Guava's trusted listenable future task (renamed): running it runs its task, which completes it.
package futures;

public final class ListenableFutureTask extends FluentFuture implements Runnable {
    public Runnable task;

    @Override
    public void run() {
        Runnable current = task;
        if (current != null) {
            current.run();
        }
    }
}
