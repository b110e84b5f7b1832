/*
 * Joins the player, media source, bandwidth meter and session listener contracts into one listener
 * type. It adds callbacks for decoders, the audio sink, rendered frames and errors, plus lifecycle
 * hooks such as onPlayerInitialized, release and addEventSink. Audio and video often get parallel
 * methods that take the same argument types, so which method is called is the only thing that
 * tells them apart.
 */
package app.callbacks;

import android.os.Looper;

import audio.AudioSink;
import decoder.DecoderCounters;
import decoder.DecoderEvaluation;
import events.SessionEventListener;
import media.Format;
import media.Player;
import source.MediaSource;
import source.SourceEventListener;
import upstream.BandwidthMeter;

public interface MediaEventListener extends Player.Listener, SourceEventListener, BandwidthMeter.EventListener, SessionEventListener {
    void onAudioError(Exception exc);

    void onAudioFrameProcessed(long j);

    void onAudioPositionAdvancing(int windowIndex, long mediaTimeMs);

    void onAudioUnderrun(AudioSink.Config config);

    void onDecoderDisabled(DecoderCounters counters);

    /**
     * Takes the same DecoderCounters type as onDecoderDisabled; implementers can distinguish the
     * two only by the method invoked.
     */
    void onDecoderDisabledForVideo(DecoderCounters counters);

    void onDecoderEnabled(DecoderCounters counters);

    void onDecoderInitialized(long j, String str, long j2);

    void onVideoDecoderInitialized(long j, String str, long j2);

    void onDecoderReleased(String str);

    void onVideoDecoderReleased(String str);

    void onDroppedFrames(int windowIndex, long offset);

    void onInputFormatChanged(Format format, DecoderEvaluation evaluation);

    void onMediaPeriodsUpdated(com.google.common.collect.o0_2 periods, MediaSource.PeriodId periodId);

    void onPlayerInitialized(Player player, Looper looper);

    void onRenderedFirstFrame(Object obj, long j);

    void onStopped();

    void onVideoError(Exception exc);

    void onSinkError(Exception exc);

    void onVideoFrameProcessed(long j, long j2, int i);

    void onVideoInputFormatChanged(Format format, DecoderEvaluation evaluation);

    void release();

    void onAudioDisabled(AudioSink.Config config);

    void onAudioEnabled(DecoderCounters counters);

    void addEventSink(EventSink sink);
}
