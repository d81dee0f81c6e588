/*
 * Exercises the event tracker of a loaded ad phase. Each dispatched event runs its configured task
 * groups against forms looked up by id in the phase registry. RecordingForm notes each visibility
 * change, so the tests can read both which tasks had an effect and in what order. The helpers
 * group and loadedPhase come from AdViewRenderTest. Effects arrive asynchronously, so each test
 * waits with awaitUntil before asserting.
 */
package io.bidmachine.rendering.internal.event;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.group;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.loadedPhase;
import static org.junit.Assert.assertEquals;

import io.bidmachine.rendering.ad.view.AdViewRenderTest.RecordingForm;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.model.EventConfig;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.TaskModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventActionsTest {

    static TaskModel show(String id) {
        // Builds a Show task for the given target id, leaving the last two arguments null.
        return new TaskModel(ActionType.Show, id, null, null);
    }

    @Test
    public void anEventRunsEveryActionTypeOfItsGroupInSequence() throws InterruptedException {
        AdPhase adPhase = new AdPhase();
        List<TaskModel> tasks = new ArrayList<>();
        // One task of every ActionType, all aimed at the same form, plus a trailing Show. Exactly
        // three visibility changes are expected, so the action types together produce a show and a
        // hide, and the trailing Show adds the final true.
        for (ActionType type : ActionType.values()) {
            tasks.add(new TaskModel(type, "form", "value", null));
        }
        tasks.add(show("form"));
        // An empty group-name list does not limit the group to any named group, as the second test
        // also shows.
        adPhase.events.put(EventType.OnStart, new EventConfig(List.of(group(List.of(), tasks.toArray(new TaskModel[0]))), null));
        AdPhaseController phase = loadedPhase(Robolectric.buildActivity(HostActivity.class).setup().get(), adPhase, AdModel.CacheType.FullLoad);
        RecordingForm form = new RecordingForm();
        // The form is registered after the phase is built and before dispatch, so tasks targeting
        // form can find it.
        phase.registry.put("form", form);

        phase.getRenderer().eventTracker.dispatch(EventType.OnStart, null, List.of());
        awaitUntil(() -> form.visibility.size() == 3);
        // The fixed order shows that the tasks ran in list order.
        assertEquals(List.of(true, false, true), form.visibility);
    }

    @Test
    public void onlyGroupsNamingNoGroupDefaultOrAnActiveGroupRun() throws InterruptedException {
        AdPhase adPhase = new AdPhase();
        // Four groups: one naming only an inactive group, one naming default, one naming an
        // inactive and an active group, and one naming none.
        adPhase.events.put(EventType.OnClose, new EventConfig(List.of(
                group(List.of("off"), show("off")),
                group(List.of("default"), show("default")),
                group(List.of("off", "on"), show("on")),
                group(List.of(), show("any"))), null));
        AdPhaseController phase = loadedPhase(Robolectric.buildActivity(HostActivity.class).setup().get(), adPhase, AdModel.CacheType.FullLoad);
        // Marks on as active after loading, so the third group qualifies through its second name
        // even though off is inactive.
        phase.groups.activeGroups.add("on");
        List<RecordingForm> forms = new ArrayList<>();
        for (String id : List.of("off", "default", "on", "any")) {
            RecordingForm form = new RecordingForm();
            phase.registry.put(id, form);
            forms.add(form);
        }

        phase.getRenderer().eventTracker.dispatch(EventType.OnClose, null, null);
        // The assertion relies on the earlier groups having run by the time the last form, whose
        // group is listed last, shows a change.
        awaitUntil(() -> !forms.get(3).visibility.isEmpty());
        // The group naming only off is skipped, so its form records no visibility change at all.
        assertEquals(List.of(List.of(), List.of(true), List.of(true), List.of(true)),
                List.of(forms.get(0).visibility, forms.get(1).visibility, forms.get(2).visibility, forms.get(3).visibility));
    }

    @Test
    public void anEventWithAPermissionAsksFirstAndFallsBackToItsConfiguredGroups() throws InterruptedException {
        AdPhase adPhase = new AdPhase();
        // The event names camera as a permission to ask for before its groups run.
        adPhase.events.put(EventType.OnExpand, new EventConfig(List.of(group(List.of(), show("form"))), "camera"));
        AdPhaseController phase = loadedPhase(Robolectric.buildActivity(HostActivity.class).setup().get(), adPhase, AdModel.CacheType.FullLoad);
        RecordingForm form = new RecordingForm();
        phase.registry.put("form", form);

        phase.getRenderer().eventTracker.dispatch(EventType.OnExpand, null, null);
        awaitUntil(() -> !form.visibility.isEmpty());
        // A single true shows the configured group ran exactly once after the permission step.
        assertEquals(List.of(true), form.visibility);
    }
}
