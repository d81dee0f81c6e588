/*
 * Robolectric tests of two helpers. SequentialExecutor runs the tasks handed to it one after
 * another on a delegate executor. SharedHelpers maps Monitor and Reader protobuf configurations
 * into analytics config objects, where unset fields take defaults and empty rules are dropped.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.helpers.SharedHelpers;
import com.explorestack.protobuf.Int64Value;
import com.explorestack.protobuf.StringValue;
import io.bidmachine.analytics.MonitorConfig;
import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.protobuf.sdk.Monitor;
import io.bidmachine.protobuf.sdk.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedHelperRulesTest {

    @Test
    public void sequentialExecutorRunsOneTaskAtATimeInOrderAndRejectsWithItsDelegate() throws Exception {
        // Four pool threads leave room for overlap, so zero overlaps shows that the executor, not
        // the pool, runs tasks one at a time.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SequentialExecutor executor = new SequentialExecutor(pool);
        List<Integer> ran = new ArrayList<>();
        AtomicInteger running = new AtomicInteger();
        AtomicInteger overlaps = new AtomicInteger();
        CountDownLatch last = new CountDownLatch(1);
        for (int i = 0; i < 50; i++) {
            int n = i;
            executor.execute(() -> {
                // running goes above one only if two tasks run at once.
                if (running.incrementAndGet() > 1) overlaps.incrementAndGet();
                ran.add(n);
                running.decrementAndGet();
                // A failing task is logged and the worker goes on with the next one.
                if (n == 10) throw new IllegalStateException("task 10 fails");
            });
        }
        // The latch task is queued last, so when it runs, all fifty earlier tasks, including task
        // 10 and its throw, have finished.
        executor.execute(last::countDown);
        assertTrue(last.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(0, overlaps.get());
        // The plain list is read only after the latch; it must hold 0 to 49 in submission order,
        // with task 10's entry included.
        for (int i = 0; i < 50; i++) assertEquals(i, (int) ran.get(i));

        // A delegate that rejects everything: execute must rethrow its exception and leave nothing
        // queued behind.
        SequentialExecutor rejecting = new SequentialExecutor(r -> {
            throw new RejectedExecutionException("shut down");
        });
        try {
            rejecting.execute(() -> fail("never run"));
            fail("the delegate's rejection is rethrown");
        } catch (RejectedExecutionException expected) {
            assertTrue(rejecting.queue.isEmpty());
        }
    }

    @Test
    public void analyticsConfigsMapWithTheirDefaults() {
        // Only the name, the URL, an interval of 30 and an ImpExtension with no fields are given;
        // the unset shouldReport maps to false, filter stays null and the ttl defaults to 90d.
        MonitorConfig monitor = SharedHelpers.toMonitorConfig(new Monitor.Configuration(StringValue.of("imp"),
                StringValue.of("https://localhost/monitor"), null, new Int64Value(30L), null, null,
                new Monitor.ImpExtension(null, null), null));
        assertEquals("imp", monitor.name);
        assertEquals(30L, monitor.interval);
        assertFalse(monitor.shouldReport);
        assertNull(monitor.filter);
        assertEquals("90d", ((MonitorConfig.ImpConfigExtension) monitor.extension).ttl.toString());

        // Of the two rules, the one with neither kind set is dropped, leaving one; unset
        // uniqueOnly maps to true, and the rule's unset shouldReport maps to true with no query.
        ReaderConfig reader = SharedHelpers.toReaderConfig(new Reader.Configuration(StringValue.of("pur"),
                StringValue.of("https://localhost/reader"), new Int64Value(60L), null, Arrays.asList(
                        new Reader.Rule(null, new Reader.PurRule(StringValue.of("t"), StringValue.of("a.b"), null, null)),
                        new Reader.Rule(null, null))));
        assertTrue(reader.uniqueOnly);
        assertEquals(1, reader.rules.size());
        ReaderConfig.Rule.PurRule rule = (ReaderConfig.Rule.PurRule) reader.rules.get(0);
        assertTrue(rule.shouldReport);
        assertNull(rule.query);
        assertEquals("a.b", rule.path);
    }
}
