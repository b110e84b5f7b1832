package app.dispatch2;

import app.media.PlayerApi;
import app.util.ListenerList;

/**
 * Carries a discontinuity reason code with the positions before and after it.
 */
public final class StateChangeCallback implements ListenerList.Event {
  public final PlayerApi.PositionState oldState;
  public final PlayerApi.PositionState newState;
  public final int eventType;

  public StateChangeCallback(int eventType, PlayerApi.PositionState oldState, PlayerApi.PositionState newState) {
    this.eventType = eventType;
    this.oldState = oldState;
    this.newState = newState;
  }

  /**
   * The reason-only callback runs before the one with both positions.
   */
  @Override
  public void invoke(Object obj) {
	  PlayerApi.PositionState oldState = this.oldState;
	  PlayerApi.PositionState newState = this.newState;
	  int eventType = this.eventType;
	  PlayerApi.Listener listener = (PlayerApi.Listener) obj;
	  listener.onDiscontinuity(eventType);
	  listener.onPositionDiscontinuity(eventType, oldState, newState);
  }
}
