// Stands in for the Play Games PlayerBuffer: Player rows over a DataHolder.
package com.google.android.gms.games;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer {
    private final DataHolder holder;

    public PlayerBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder == null ? 0 : holder.getCount();
    }

    public Player get(int position) {
        final Bundle row = holder.getRow(position);
        return new Player() {
            @Override
            public String getPlayerId() {
                return row.getString("external_player_id");
            }

            @Override
            public String getDisplayName() {
                return row.getString("profile_name");
            }
        };
    }

    public void release() {
        if (holder != null) {
            holder.close();
        }
    }
}
