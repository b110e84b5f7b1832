/*
 * One object serves several callback interfaces by holding an event type and an untyped payload.
 * Each interface method casts the payload to the type it expects, so the creator must pair the
 * payload with the interface it will be called through. Only invoke reads the event type, using it
 * to choose a listener notification. Other methods ignore the event type. They convert a time to a
 * sample position, score a codec against a format, build track candidates, pass a library request
 * to a session, or report audio settings to a controller callback.
 */
package app.dispatch2;

import android.os.RemoteException;

import com.applovin.impl.v4_2;

import app.callbacks.MediaAnalyticsListener;
import app.codec.CodecInfo;
import app.codec.CodecSelector;
import app.dispatch.DownloadItemBinder;
import app.dispatch.LibraryRequest;
import app.dispatch.PlayerStateHolder;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionPlayerInfo;
import app.dispatch.SessionStub;
import app.extractor.BinarySeeker;
import app.extractor.StreamInfo;
import app.function.Transform;
import app.future.PendingResult;
import app.media.AudioSettings;
import app.media.FormatGroup;
import app.media.PlayerApi;
import app.media.StreamFormat;
import app.media.TrackSet;
import app.selection.TrackSelector;
import app.util.ListenerList;
import app.util.MediaUtil;

import java.util.regex.Pattern;

/** Runs the event, task or mapping selected by the event type against its payload. */
public final class CallbackDispatcher
    implements ListenerList.Event, CodecSelector.ScoreProvider, TrackSelector.TrackInfo.Factory,
        BinarySeeker.TimeMapper, SessionImpl.RemoteTask, SessionStub.SessionTask, Transform {
  /**
   * The runtime type must match whatever the called method casts it to, or a ClassCastException
   * follows.
   */
  public final Object payload;
  /**
   * Read only by invoke; every other method here ignores it.
   */
  public final int eventType;

  public CallbackDispatcher(int eventType, Object payload) {
    this.eventType = eventType;
    this.payload = payload;
  }

  /**
   * Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to the
   * range 0 to totalSamples − 1. Example: 500,000 µs at 44,100 Hz gives 22,050, and with
   * totalSamples 10,000 this clamps to 9,999.
   */
  @Override
  public long timeUsToTargetPosition(long timeUs) {
    StreamInfo streamInfo = (StreamInfo) this.payload;
    return MediaUtil.constrainValue(
        timeUs * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
  }

  @Override
  public Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b_2.K((Transform) this.payload, (v4_2) obj);
  }

    /**
     * Types 3, 4 and 5, and any value not listed, share the default branch. That branch casts the
     * payload to a state update and forwards its metadata. Types 0, 1, 2 and 6 each expect a
     * different payload type.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((PlayerApi.Listener) obj).onActiveChanged(((PlaybackSnapshot) this.payload).isActive());
                return;
            case 1:
                ((PlayerApi.Listener) obj).onTrackSetChanged((TrackSet) this.payload);
                return;
            case 2:
                ((MediaAnalyticsListener) obj).onPositionDiscontinuityLegacy();
                return;
            case 3:
            case 4:
            case 5:
            default:
                ((PlayerApi.Listener) obj).onMetadataChanged(((PlayerStateHolder.Update) this.payload).state.metadata);
                return;
            case 6:
                ((PlayerApi.Listener) obj).onModeChanged(((SessionPlayerInfo) this.payload).mode);
                return;
        }
    }

  /**
   * Returns 1 only when both conditions hold: the codec's MIME type equals the format's own or
   * alternative MIME type, and the codec reports support for the format with the second argument
   * false. Otherwise it returns 0, because && binds tighter than ?:.
   */
  @Override
  public int matchesFilter(Object obj) {
    CodecInfo codecInfo = (CodecInfo) obj;
    StreamFormat format = (StreamFormat) this.payload;
    Pattern pattern = CodecSelector.CODEC_PATTERN;
        return (codecInfo.mimeType.equals(format.mimeType)
                || codecInfo.mimeType.equals(CodecSelector.getAlternativeMimeType(format)))
            && codecInfo.isFormatSupported(format, false) ? 1 : 0;
  }

  /**
   * Adds one candidate per track, for indices 0 to group.length − 1. Each candidate gets the same
   * renderer index and parameters, plus the support value at its own index, so supports needs at
   * least group.length entries.
   */
  @Override
  public com.google.common.collect.o0_2 createTrackInfos(int rendererIndex, FormatGroup group, int[] supports) {
    TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.payload;
    com.google.common.collect.m0_2<Integer> formatOrder = TrackSelector.FORMAT_ORDER;
    com.google.common.collect.y_2.b_2 emptyList = com.google.common.collect.y_2.b;
    com.google.common.collect.y_2.a_2 builder = new com.google.common.collect.y_2.a_2<>();
    int index = 0;
    while (index < group.length) {
      builder.c(new TrackSelector.CandidateTrack(rendererIndex, group, index, parameters, supports[index]));
      index++;
    }
    return builder.f();
  }

  /**
   * Casts the session to a download binder and passes it the controller and the stored request
   * parameters. A session of any other type fails the cast.
   */
  @Override
  public PendingResult createServiceConnection(SessionImpl session, Session.ControllerInfo controller, int sequence) {
	LibraryRequest.Params params = (LibraryRequest.Params) this.payload;
	int version = SessionStub.VERSION;
	return ((DownloadItemBinder) session).handleRequest(controller, params);
  }

  /**
   * Sends the payload, as audio settings, to the controller callback. A RemoteException raised by
   * the callback propagates to the caller.
   */
  @Override
  public void invokeOnService(Session.ControllerCallback callback, int sequence) throws RemoteException {
    callback.onAudioSettingsChanged((AudioSettings) this.payload);
  }
}
