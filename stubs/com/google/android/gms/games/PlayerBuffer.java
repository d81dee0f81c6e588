// Stands in for the Play Games PlayerBuffer: Player rows over a DataHolder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

/**
 * This stub offers only count, get and release, unlike the library's iterable DataBuffer-based
 * PlayerBuffer.
 */
public final class PlayerBuffer {
    private final DataHolder holder;

    public PlayerBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder == null ? 0 : holder.getCount();
    }

    public Player get(int position) {
        final int window = holder.getWindowIndex(position);
        return new Player() {
            @Override
            public String getPlayerId() {
                return holder.getString("external_player_id", position, window);
            }

            @Override
            public String getDisplayName() {
                return holder.getString("profile_name", position, window);
            }
        };
    }

    public void release() {
        if (holder != null) {
            holder.close();
        }
    }
}
