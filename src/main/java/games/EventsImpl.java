/*
 * Empty implementation of the Events interface, adding no members.
 */
package games;

import com.google.android.gms.games.event.Events;

public final class EventsImpl implements Events {
}
