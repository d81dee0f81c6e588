package io.bidmachine.rendering.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class EventConfigMergeTest {
    @Test
    public void mergedEventRunsBothGroupListsAndKeepsTheFirstPermission() {
        z_2 first = new z_2(EventType.values()[0], " ", Arrays.asList("a"), "key");
        z_2 second = new z_2(EventType.values()[0], "camera", Arrays.asList("b", "c"), "key");

        z_2 merged = (z_2) e.a.invoke(first, second);
        assertEquals(Arrays.asList("a", "b", "c"), merged.actions);
        assertEquals("camera", merged.permission);

        z_2 again = (z_2) e.a.invoke(second, new z_2(EventType.values()[0], "mic", Collections.emptyList(), "key"));
        assertEquals("camera", again.permission);
        assertEquals("key", again.d);
    }
}
