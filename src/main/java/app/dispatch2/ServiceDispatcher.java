/*
 * One object serves several callback interfaces by holding an event type and an untyped payload,
 * which each method casts as it needs. invoke uses the event type to choose a player or analytics
 * notification. runOn completes a controller's connection from a connection result, and
 * createServiceConnection hands the stored entry to the session's setMediaEntries. Other methods
 * pass the payload on to other code.
 */
package app.dispatch2;

import android.os.RemoteException;

import com.applovin.impl.v4_2;

import app.callbacks.MediaAnalyticsListener;
import app.common.Operation;
import app.dispatch.ConnectionResult;
import app.dispatch.ControllerActions;
import app.dispatch.ControllerImpl;
import app.dispatch.LayoutUtil;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.dispatch.SessionToken;
import app.function.Transform;
import app.future.PendingResult;
import app.media.MediaEntry;
import app.media.MediaInfo;
import app.media.PlayerApi;
import app.util.ListenerList;
import app.util.Logger;

public final class ServiceDispatcher implements ListenerList.Event, ControllerActions.Action, SessionStub.SessionTask,
    com.applovin.impl.p0_2.c_2, Transform, Operation {
  public final Object payload;
  public final int eventType;

  public ServiceDispatcher(int eventType, Object payload) {
    this.eventType = eventType;
    this.payload = payload;
  }

	/**
	 * Types 0, 1 and 2 have their own branches; 3 and any other value fall to default, which casts
	 * the payload to media info.
	 */
	@Override
	public void invoke(Object obj) {
		switch (this.eventType) {
			case 0:
				((PlayerApi.Listener) obj).onPlaybackSpeedChanged(((PlaybackSnapshot) this.payload).playbackSpeed);
				return;
			case 1:
				((PlayerApi.Listener) obj).onMetadataChanged(((androidx.media3.exoplayer.f_2) this.payload).P);
				return;
			case 2:
				((MediaAnalyticsListener) obj).onSeekCompleted();
				return;
			default:
				((PlayerApi.Listener) obj).onMetadataChanged((MediaInfo) this.payload);
				return;
		}
    }

  @Override
  public void a(com.applovin.impl.p0_2.b_2 update) {
      com.applovin.impl.p0_2.e((com.applovin.impl.p0_2) this.payload, update);
  }

  @Override
  public Object apply(Object obj) {
      return com.applovin.impl.sdk.ad.b_2.v((com.applovin.impl.sdk.ad.b_2) this.payload, (v4_2) obj);
  }

  /**
   * Passes the stored media entry, through a collection helper, to the session's setMediaEntries
   * for this controller.
   */
  @Override
  public PendingResult createServiceConnection(SessionImpl session, Session.ControllerInfo controller, int sequence) {
    MediaEntry mediaEntry = (MediaEntry) this.payload;
    int version = SessionStub.VERSION;
    return session.setMediaEntries(controller, com.google.common.collect.y_2.B(mediaEntry));
  }

  @Override
  public void runOn(ControllerImpl controllerImpl) {
    ConnectionResult result = (ConnectionResult) this.payload;
    int revision = ControllerActions.REVISION;
    // Accepts a connection result only once. A binder that is already set means a result was
    // applied before, so the controller is released and nothing else changes.
    if (controllerImpl.connectedBinder != null) {
      Logger.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
      controllerImpl.getController().release();
      return;
    }
    controllerImpl.connectedBinder = result.sessionBinder;
    controllerImpl.sessionCommands = result.sessionCommands;
    controllerImpl.sessionPlayerCommands = result.sessionPlayerCommands;
    controllerImpl.playerCommands = result.playerCommands;
    // Available commands are the intersection of the session's player commands and the player
    // commands. The layout is then resolved against both the session commands and that
    // intersection.
    PlayerApi.Commands availableCommands = ControllerImpl.intersect(controllerImpl.sessionPlayerCommands, controllerImpl.playerCommands);
    controllerImpl.availableCommands = availableCommands;
    controllerImpl.customLayout = result.customLayout;
    controllerImpl.resolvedLayout = LayoutUtil.resolveLayout(controllerImpl.customLayout, controllerImpl.sessionCommands, availableCommands);
    controllerImpl.sessionActivity = result.sessionActivity;
    // If the remote process is already gone, linkToDeath throws, and the controller is released
    // before any connected token is built.
    try {
      result.sessionBinder.asBinder().linkToDeath(controllerImpl.deathRecipient, 0);
    } catch (RemoteException e) {
      controllerImpl.getController().release();
      return;
    }
    // The new token keeps the original token's uid and package name, and takes the library and
    // interface versions, binder and extras from the result. notifyConnected runs only after this.
    controllerImpl.connectedToken = new SessionToken(controllerImpl.token.info.getUid(), result.libraryVersion,
        result.interfaceVersion, controllerImpl.token.info.getPackageName(), result.sessionBinder, result.tokenExtras);
    controllerImpl.getController().notifyConnected();
  }
}
