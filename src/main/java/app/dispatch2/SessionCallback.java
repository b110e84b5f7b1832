/*
 * A callback whose index and target mean different things depending on the interface it is called
 * through. It can send a result with an index, report an entry transition to a listener, or apply
 * a playback state to a player. Each method casts the target to the type that interface needs.
 */
package app.dispatch2;

import android.os.RemoteException;

import app.dispatch.ControllerImpl;
import app.dispatch.LegacyStub;
import app.dispatch.PlaybackStates;
import app.dispatch.Session;
import app.dispatch.SessionBinder;
import app.media.MediaEntry;
import app.media.PlayerApi;
import app.util.ListenerList;

public final class SessionCallback implements ListenerList.Event, ControllerImpl.BinderCall,
    LegacyStub.ControllerTask {
  public final Object target;
  public final int index;

  public SessionCallback(int index, Object target) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void notifyStatus(SessionBinder session, int sequence) throws RemoteException {
    session.sendIndexedResult(((ControllerImpl) this.target).callbackStub, sequence, this.index);
  }

  @Override
  public void invoke(Object obj) {
    ((PlayerApi.Listener) obj).onEntryTransition(this.index, (MediaEntry) this.target);
  }

  /**
   * The index selects the playback state through PlaybackStates.fromIndex; the controller argument
   * is ignored.
   */
  @Override
  public void stopAll(Session.ControllerInfo controller) {
	((LegacyStub) this.target).owner.player.applyState(PlaybackStates.fromIndex(this.index));
  }
}
