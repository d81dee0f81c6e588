/*
 * Runs one of four commands on a component of an AdPhaseController as a Kotlin suspend lambda:
 * pause or play on a Playable, repeat on a Repeatable, or unlockVisibility on a
 * VisibilityLockable, chosen by the kind given at construction. A caller invokes it with a
 * coroutine scope and a continuation. invoke copies the lambda through create and then runs
 * invokeSuspend on the copy at once. invokeSuspend looks the component up by key and reports a
 * missing component or a wrong type back to the controller. Otherwise it hands the component to
 * MainThreadRunner inside a ComponentAction instead of calling it here.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.bidmachine.rendering.internal.Playable;
import io.bidmachine.rendering.internal.Repeatable;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.utils.VisibilityLockable;

public final class ControllerCommandLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Selects the command: 0 is pause, 1 is play and 2 is repeat; invokeSuspend treats any other
     * value as unlockVisibility.
     */
    public final int kind;
    public final AdPhaseController controller;
    public final String key;
    /**
     * The receiver is set by create on each new copy. It is not a constructor argument, so it
     * stays null on an instance built directly.
     */
    public Object scope;

    /**
     * The 2 passed to SuspendLambda is the lambda's arity, matching the two Function2 parameters
     * (scope and continuation).
     */
    public ControllerCommandLambda(AdPhaseController adPhaseController, String key, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.controller = adPhaseController;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ControllerCommandLambda ad;

        // Kinds 0 to 2 are copied as they are. Every other kind, say 5, falls through and is
        // rebuilt as kind 3, which invokeSuspend also handles as unlockVisibility, so the command
        // does not change.
        switch (kind) {
            case 0:
                ad = new ControllerCommandLambda(controller, key, completion, 0);
                ad.scope = obj;
    
                return ad;
            case 1:
                ad = new ControllerCommandLambda(controller, key, completion, 1);
                ad.scope = obj;
    
                return ad;
            case 2:
                ad = new ControllerCommandLambda(controller, key, completion, 2);
                ad.scope = obj;
    
                return ad;
        }
        ad = new ControllerCommandLambda(controller, key, completion, 3);
        ad.scope = obj;

        return ad;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create, so runs never share scope. The body
        // runs synchronously and always returns kotlin.Unit.INSTANCE.
        int i = this.kind;

        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        ControllerCommandLambda controllerLambda;
        switch (i) {
            case 0:
        controllerLambda = (ControllerCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);
    
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    
        // Unit is passed as the resumed value, so throwOnFailure in invokeSuspend finds no failed
        // Result and the body runs straight through.
        controllerLambda.invokeSuspend(unit);
    
        return unit;
            case 1:
            controllerLambda = (ControllerCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);
        
            kotlin.Unit unit1 = kotlin.Unit.INSTANCE;
        
            controllerLambda.invokeSuspend(unit1);
        
            return unit1;
            case 2:
            controllerLambda = (ControllerCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);
        
            kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        
            controllerLambda.invokeSuspend(unit2);
        
            return unit2; 
        }

        controllerLambda = (ControllerCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        controllerLambda.invokeSuspend(unit);

        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch follows the same steps. Only the command name used in reports, the
        // interface the component must implement and the ComponentAction code differ.
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows only if obj is a failed Result. With the Unit passed by
                // invoke it returns normally.
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                AdPhaseController adPhaseController = this.controller;
        String str = this.key;
        // A null lookup means the controller has nothing under this key. The miss is reported with
        // the command name, and the action is dropped.
        Object component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "pause", str);
        } else {
            Object asSafe = null;
            try {
                // Class.cast throws ClassCastException when the component is not a Playable. The
                // empty catch leaves asSafe null, so the mismatch branch reports the expected
                // type's simple name instead of letting the exception escape.
                asSafe = Playable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "pause", str, Playable.class.getSimpleName());
            } else {
                // The pause is not invoked on the calling thread. The component goes to
                // MainThreadRunner wrapped in a ComponentAction with this kind's code.
                MainThreadRunner.runOnMainThread(new ComponentAction(asSafe, 9));
            }
        }

        return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope1 = (kotlinx.coroutines.CoroutineScope) this.scope;
        adPhaseController = this.controller;
        str = this.key;
        component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "play", str);
        } else {
            Object asSafe = null;
            try {
                asSafe = Playable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "play", str, Playable.class.getSimpleName());
            } else {
                // This is the same hand-off as pause, with the play code.
                MainThreadRunner.runOnMainThread(new ComponentAction(asSafe, 10));
            }
        }

        return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
        adPhaseController = this.controller;
        str = this.key;
        component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "repeat", str);
        } else {
            Object asSafe = null;
            try {
                // For repeat the component must implement Repeatable rather than Playable. A
                // Playable-only component lands in the mismatch branch.
                asSafe = Repeatable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "repeat", str, Repeatable.class.getSimpleName());
            } else {
                // The Repeatable is queued on MainThreadRunner in a ComponentAction with the
                // repeat code.
                MainThreadRunner.runOnMainThread(new ComponentAction(asSafe, 11));
            }
        }

        return kotlin.Unit.INSTANCE;
        }

        // This is reached for kind 3 and for any other value outside 0 to 2. Here the component
        // must implement VisibilityLockable.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AdPhaseController adPhaseController = this.controller;
        String str = this.key;
        Object component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "unlockVisibility", str);
        } else {
            Object asSafe = null;
            try {
                asSafe = VisibilityLockable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "unlockVisibility", str, VisibilityLockable.class.getSimpleName());
            } else {
                // This is the same deferred hand-off, with the unlockVisibility code.
                MainThreadRunner.runOnMainThread(new ComponentAction(asSafe, 16));
            }
        }

        return kotlin.Unit.INSTANCE;

    }
}
