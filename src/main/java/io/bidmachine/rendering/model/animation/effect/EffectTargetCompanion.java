/*
 * Empty final class whose single instance is exposed as EffectTarget.Companion.
 */
package io.bidmachine.rendering.model.animation.effect;

public final class EffectTargetCompanion {}
