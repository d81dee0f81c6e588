// Stands in for the Play Games v1 Events API interface (play-services-games, not on the class path); no member is called here.
package com.google.android.gms.games.event;

public interface Events {
}
