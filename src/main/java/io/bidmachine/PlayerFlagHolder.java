/*
 * Carries one boolean for two uses. As a LazyValue it yields BidMachine.switchMessage for kind 0
 * and switchStateMessage otherwise. As a player listener event it reports shuffle mode for kind 2
 * and skip silence for every other kind, including 0.
 */
package io.bidmachine;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.lazy.LazyValue;

public final class PlayerFlagHolder implements LazyValue, ListenerSet.Event {

    public final int kind;
    public final boolean enabled;

    public PlayerFlagHolder(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return BidMachine.switchMessage(enabled);
            default:
                return BidMachine.switchStateMessage(enabled);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 2:
                ((Player.Listener) obj).onShuffleModeEnabledChanged(this.enabled);
                break;
            default:
                ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.enabled);
        }
    }
}
