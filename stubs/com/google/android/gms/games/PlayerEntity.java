// Stands in for the Play Games PlayerEntity: a frozen copy of a Player row.
package com.google.android.gms.games;

public final class PlayerEntity implements Player {
    private final String playerId;
    private final String displayName;

    public PlayerEntity(Player player) {
        this.playerId = player.getPlayerId();
        this.displayName = player.getDisplayName();
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
