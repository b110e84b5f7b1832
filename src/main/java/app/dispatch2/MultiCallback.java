/*
 * One object implements many callback interfaces by holding an event type and an untyped payload,
 * which each method casts to its own expected type. Only invoke reads the event type, using it to
 * pick a player listener notification. Other methods report a DRM error, count down a latch when a
 * task completes, or run a stored session task with an indexed request. They can also send a
 * controller's callback stub, stop a player, tell a connected controller's listener it
 * disconnected, or pass the payload on to other code.
 */
package app.dispatch2;

import android.os.Looper;
import android.os.RemoteException;

import com.applovin.impl.g4_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.check.Checks;
import app.dispatch.Controller;
import app.dispatch.ControllerActions;
import app.dispatch.ControllerImpl;
import app.dispatch.IndexedRequest;
import app.dispatch.LegacyStub;
import app.dispatch.PlayerStateHolder;
import app.dispatch.Session;
import app.dispatch.SessionBinder;
import app.dispatch.SessionImpl;
import app.dispatch.SessionPlayerInfo;
import app.dispatch.SessionStub;
import app.drm.DrmEvents;
import app.function.Transform;
import app.future.PendingResult;
import app.media.PlaybackError;
import app.media.PlaybackSpeed;
import app.media.PlayerApi;
import app.tasks.TaskExecutors;
import app.util.Consumer;
import app.util.ListenerList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class MultiCallback implements ListenerList.Event,
    Consumer, ControllerImpl.BinderCall, ControllerActions.Action, LegacyStub.ControllerTask,
    SessionStub.SessionTask, g4_2.b_2, Transform, Continuation {
  /**
   * Must match the type the called method casts it to, or a ClassCastException follows.
   */
  public final Object payload;
  public final int eventType;

  public MultiCallback(int eventType, Object payload) {
    this.eventType = eventType;
    this.payload = payload;
  }

    /**
     * The payload is read as a Throwable but cast to Exception for the listener, so a payload that
     * is an Error fails the cast.
     */
    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) this.payload;
        ((DrmEvents.Listener) obj).onDrmError((Exception) error);
    }

    /**
     * Counts the latch down once and returns null, without looking at whether the task succeeded
     * or failed.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.payload;
        ExecutorService executor = TaskExecutors.EXECUTOR;
        latch.countDown();
        return null;
    }

    /**
     * Types 2 and 3, and any other value not listed, fall to the default branch, which casts the
     * payload to a playback error.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.eventType) {
            default:
                ((PlayerApi.Listener) obj).onError((PlaybackError) this.payload);
                return;
            case 0:
                ((PlayerApi.Listener) obj).onErrorChanged(((PlaybackSnapshot) this.payload).error);
                return;
            case 1:
                ((PlayerApi.Listener) obj).onVolumeChanged(((androidx.media3.exoplayer.f_2.b_2) this.payload).this$0.O);
                return;
            case 4:
                ((PlayerApi.Listener) obj).onContentChanged(((SessionPlayerInfo) this.payload).content);
                return;
            case 5:
                ((PlayerApi.Listener) obj).onPlaybackSpeedChanged((PlaybackSpeed) this.payload);
                return;
            case 6:
                ((PlayerApi.Listener) obj).onActiveChanged(((PlayerStateHolder.Update) this.payload).state.active);
                return;
        }
    }

  /**
   * Runs the stored session task through dispatchWithCallback, tagged with an indexed request
   * built from this sequence number and controller.
   */
  @Override
  public PendingResult createServiceConnection(SessionImpl session, Session.ControllerInfo controller, int sequence) {
    return SessionStub.dispatchWithCallback(session, controller, sequence, (SessionStub.SessionTask) this.payload,
        new IndexedRequest(sequence, controller));
  }

  /**
   * Sends the stored controller's callback stub with the sequence number; a RemoteException
   * propagates to the caller.
   */
  @Override
  public void notifyStatus(SessionBinder session, int sequence) throws RemoteException {
    session.sendResult(((ControllerImpl) this.payload).callbackStub, sequence);
  }

  /**
   * Ignores the controller argument and stops the player owned by the stored stub's owner.
   */
  @Override
  public void stopAll(Session.ControllerInfo controller) {
    ((LegacyStub) this.payload).owner.player.stop();
  }

  /**
   * Does nothing unless connected. When connected, it checks that the current thread's looper is
   * the controller's application looper, then notifies the controller's listener of disconnection.
   */
  @Override
  public void runOn(ControllerImpl controllerImpl) {
    int revision = ControllerActions.REVISION;
    if (controllerImpl.isConnected()) {
      Controller controller = controllerImpl.getController();
      Checks.checkState(Looper.myLooper() == controller.getApplicationLooper());
      Controller.Listener listener = controller.listener;
      controllerImpl.getController();
      listener.onDisconnected();
    }
  }

  @Override
  public void a(boolean flag, Object first, Object second) {
    g4_2.b((Runnable) this.payload, flag, first, second);
  }

  @Override
  public Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b_2.N((com.applovin.impl.sdk.ad.b_2) this.payload, (v4_2) obj);
  }

}
