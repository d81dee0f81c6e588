package io.bidmachine.util.cache;


/** The cache's scope source: a gives the dispatchers its supervisor scope runs on. */
public final class q_2 {
    public final Source a;

    public q_2(Source a) {
        this.a = a;
    }

    /** Gives the dispatcher a cache scope runs on. */
    public interface Source {
        kotlinx.coroutines.CoroutineDispatcher a();
    }
}
