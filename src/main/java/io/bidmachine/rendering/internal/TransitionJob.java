/*
 * Runs as a coroutine body of scope and continuation. It walks the effects in list order, collects
 * their animators and passes them, with the view and the animation model, to
 * AdBridgeHandler.playAnimations. The constructor does not store the continuation, and invoke
 * returns Unit at once.
 */
package io.bidmachine.rendering.internal;

import android.animation.Animator;
import android.view.View;

import app.adsdk.bridge.AdBridgeHandler;
import com.google.android.gms.internal.ads.r4;
import io.bidmachine.rendering.model.animation.effect.AnimationEffect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The transition job of AdBridgeHandler.runTransition: builds one animator per effect (reset first
 * snaps the view to each effect's start state) and plays them together; onFinish runs at the end.
 */
public final class TransitionJob implements Function2 {
    private final boolean reverse;
    private final ArrayList effects;
    private final View view;
    private final AdBridgeHandler handler;
    private final r4 animation;
    private final boolean reset;
    private final Function0 onFinish;

    public TransitionJob(boolean reverse, ArrayList effects, View view, AdBridgeHandler handler, r4 animation, boolean reset,
            Function0 onFinish, Continuation continuation) {
        this.reverse = reverse;
        this.effects = effects;
        this.view = view;
        this.handler = handler;
        this.animation = animation;
        this.reset = reset;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList animators = new ArrayList();
        for (Object item : effects) {
            AnimationEffect effect = (AnimationEffect) item;
            // With reset false no start state is applied, and the view keeps whatever state it has
            // when its animator is created.
            if (reset) {
                effect.applyState(view, reverse);
            }
            Animator animator = effect.createAnimator(view, reverse);
            // An effect that yields no animator is dropped. Three effects with one null animator
            // give two animators, while playAnimations still receives all three effects.
            if (animator != null) {
                animators.add(animator);
            }
        }
        AdBridgeHandler.playAnimations(handler, view, animation, effects, animators, (Function1) component -> {
            // A null onFinish makes the end callback do nothing, and the view handed to the
            // callback is ignored.
            if (onFinish != null) {
                onFinish.invoke();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
