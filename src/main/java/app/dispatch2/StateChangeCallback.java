/*
 * Delivers one position discontinuity to a player listener through both callback forms: first the
 * reason-only one, then the one with old and new positions, always passing the same event type as
 * the reason.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class StateChangeCallback implements ListenerSet.Event {
  public final Player.PositionInfo oldState;
  public final Player.PositionInfo newState;
  public final int eventType;

  public StateChangeCallback(int eventType, Player.PositionInfo oldState, Player.PositionInfo newState) {
    this.eventType = eventType;
    this.oldState = oldState;
    this.newState = newState;
  }

  @Override
  public void invoke(Object obj) {
	  Player.PositionInfo oldState = this.oldState;
	  Player.PositionInfo newState = this.newState;
	  int eventType = this.eventType;
	  Player.Listener listener = (Player.Listener) obj;
	  listener.onPositionDiscontinuity(eventType);
	  listener.onPositionDiscontinuity(oldState, newState, eventType);
  }
}
