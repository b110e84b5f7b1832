/*
 * Defines the analytics callback contract and two value types passed through it. Events pairs a
 * set of fired event flags with one EventTime per flag. EventTime is an immutable snapshot of
 * timeline, window, period and positions taken at an event. Most callbacks take no arguments, and
 * the ListenerSet.Event classes in this package call them on each listener they are handed.
 */
package app.callbacks;

import android.util.SparseArray;

import java.util.Arrays;

import app.player.PlayerApi;
import app.player.VideoDimensions;
import common.ObjectUtils;
import decoder.DecoderCounters;
import media.FlagSet;
import media.PlaybackError;
import media.Player;
import media.PlayerError;
import media.Timeline;
import source.LoadData;
import source.MediaSource;

public interface MediaAnalyticsListener {

    /**
     * Built once per batch: contains answers from the flag bits, while eventTimes holds entries
     * only for flagged events.
     */
    public static final class Events {
        public final FlagSet flags;

        public final SparseArray<EventTime> eventTimes;

        /**
         * Copies only flagged entries: with flags {3, 7} and eventTimes holding 3, 7 and 9, the
         * copy keeps 3 and 7 and drops 9. The caller's array is not kept, so later changes to it
         * do not reach this object.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // The initial capacity equals the flag count, which is the most entries the loop can
            // add.
            SparseArray<EventTime> eventTimeByEventFlagCopy = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int event = flags.get(i);
                // get returns null for an absent key, and the getClass call below then throws
                // NullPointerException, aborting construction.
                EventTime eventTime = eventTimes.get(event);
                // every flagged event must come with its event time
                eventTime.getClass();
                eventTimeByEventFlagCopy.append(event, eventTime);
            }
            this.eventTimes = eventTimeByEventFlagCopy;
        }

        /**
         * Reads the flag bits directly and never consults eventTimes.
         */
        public final boolean contains(int event) {
            return this.flags.bits.get(event);
        }
    }

    /**
     * Every field is final and set only by the constructor. equals and hashCode both use all ten
     * fields, so two snapshots that differ in any position are distinct map keys.
     */
    public static final class EventTime {
        public final long bufferedPositionMs;

        public final long currentPositionMs;

        public final long eventPositionMs;

        public final MediaSource.PeriodId lastMediaPeriodId;

        public final int lastWindowIndex;

        public final Timeline lastTimeline;

        public final MediaSource.PeriodId mediaPeriodId;

        public final long realtimeMs;

        public final Timeline timeline;

        public final int windowIndex;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.PeriodId mediaPeriodId, long eventPositionMs, Timeline lastTimeline, int lastWindowIndex, MediaSource.PeriodId lastMediaPeriodId, long currentPositionMs, long bufferedPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.lastTimeline = lastTimeline;
            this.lastWindowIndex = lastWindowIndex;
            this.lastMediaPeriodId = lastMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.bufferedPositionMs = bufferedPositionMs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Compares exact classes; because the class is final, this agrees with instanceof for
            // any non-null argument.
            if (o == null || EventTime.class != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.lastWindowIndex == eventTime.lastWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.bufferedPositionMs == eventTime.bufferedPositionMs && ObjectUtils.equal(this.timeline, eventTime.timeline) && ObjectUtils.equal(this.mediaPeriodId, eventTime.mediaPeriodId) && ObjectUtils.equal(this.lastTimeline, eventTime.lastTimeline) && ObjectUtils.equal(this.lastMediaPeriodId, eventTime.lastMediaPeriodId);
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, so equal
            // snapshots always hash alike.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.lastTimeline, Integer.valueOf(this.lastWindowIndex), this.lastMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.bufferedPositionMs)});
        }
    }

    void onAudioAttributesChanged();

    void onAudioDecoderInitialized();

    void onAudioSessionReady();

    void onAvailableCommandsChanged();

    void onBandwidthEstimate();

    void onBufferReport(EventTime eventTime, int code, long delayMs);

    void onBufferingEnded();

    @Deprecated
    void onCueChangedLegacy();

    void onBufferingStarted();

    void onCues();

    /**
     * Called by ReleaseConsumer.invoke, which passes on none of its constructor arguments.
     */
    void onReleased();

    void onPlayerReleased();

    void onDeviceInfoChanged();

    void onMediaItemTransition(EventTime eventTime, LoadData loadData);

    @Deprecated
    void onPlayerErrorLegacy();

    void onPlaybackParametersChanged(LoadData loadData);

    void onDeviceVolumeChanged();

    void onEvents();

    /**
     * Batched form: events.contains(flag) tells what fired and events.eventTimes.get(flag) tells
     * when; the zero-argument onEvents overload carries neither.
     */
    void onEvents(PlayerApi player, Events events);

    void onFramesDropped();

    void onIsLoadingChanged();

    void onIsPlayingChanged();

    void onMaxSeekToPreviousPositionChanged();

    void onMediaItemAdded();

    void onMediaItemRemoved();

    void onPlayWhenReadyChanged();

    void onPlaybackEnded();

    void onPlaybackPaused();

    void onPlaybackStarted();

    @Deprecated
    void onPositionDiscontinuityLegacy();

    @Deprecated
    void onSeekProcessedLegacy();

    void onPlaybackStateChanged();

    @Deprecated
    void onTimelineChangedLegacy();

    void onPlaybackStatsReady();

    void onPlayerError(PlayerError error);

    void onPlaybackSuppressionReasonChanged();

    /**
     * SurfaceEventSender with type 1 passes the DecoderCounters it holds as its second value.
     */
    void onDecoderInputDisabled(DecoderCounters counters);

    void onPlayerStateChanged();

    void onRenderedFirstFrameSignal();

    void onTracksChanged(Player player, Events events);

    /**
     * Called by WaterfallDebuggerLauncher.invoke.
     */
    void onVideoSizeChanged();

    void onVideoDimensionsChanged(VideoDimensions dimensions);

    void onVideoDimensionsReported();

    void onRenderersReady();

    void onRepeatModeChanged();

    void onSeekBackIncrement();

    void onSeekCompleted();

    /**
     * Called by BundleEventSender.invoke.
     */
    void onMediaMetadataChanged();

    void onSeekStarted();

    void onPositionDiscontinuity(EventTime eventTime, int reason, long positionUs);

    void onPositionDiscontinuity();

    void onDiscontinuityReason(int reason);

    void onSessionEnded();

    void onSessionStarted();

    void onShuffleModeChanged();

    void onSkipSilenceChanged();

    void onStreamChanged();

    void onStaleEvent();

    @Deprecated
    void onTracksChangedLegacy();

    void onSurfaceCreated();

    void onSurfaceDestroyed();

    @Deprecated
    void onLoadingChanged();

    @Deprecated
    void onSeekProcessed();

    void onRepeatModeUpdated(int i);

    void onTimelineUpdated();

    void onTrackSelectionChanged();

    void onVideoDecoderInitializedSignal();

    void onVideoSizeUpdated();

    void onPlaybackError(PlaybackError error);

    /**
     * Called by SurfaceEventSender.invoke when its type is 0.
     */
    void onReleasedSignal();

    void onAudioSinkChanged();

    void onLoadCanceled();

    void onLoadError();

    @Deprecated
    void onSeekForwardIncrement();

    void onDownstreamFormatChanged();

    void onUpstreamDiscarded();

    void onDrmKeysLoaded();

    /**
     * StopEventSender.invoke calls this for type 0, onSeekForwardIncrement for type 1 and
     * onStreamChanged for any other type.
     */
    void onMediaItemChanged();

    void onDrmSessionAcquired();

    void onDrmSessionReleased();

    void onEntryQueued();

    void onHeartbeat();

    void onLoadStarted();

    void onLoadCompleted();

    void onMetadataChanged();

    void onMetadataReceived();

    void onPlayerEvent();

    void onRendererEnabled();

    void onRendererDisabled();

    void onStateUpdated();

    void onStateApplied();
}
