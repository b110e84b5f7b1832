/*
 * Drives the guide screen's ExoPlayer from its events: when the player reports it is ready it
 * starts playback, and on each media item transition it sets the activity's player to repeat the
 * current item. Every other Player.Listener callback has an empty body, so those events are
 * ignored.
 */
package com.obrenia.music.ui.activity;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

public final class GuidePlayerListener implements Player.Listener {
    /**
     * Used only by onPlaybackStateChanged.
     */
    public final ExoPlayer player;
    /**
     * Read only in onMediaItemTransition, through its playerLazy.
     */
    public final GuideActivity activity;

    public GuidePlayerListener(GuideActivity activity, ExoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /**
     * Empty overrides like this one drop their event; only onPlaybackStateChanged and
     * onMediaItemTransition change the player.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Acts only on Player.STATE_READY. Every other state passes without effect.
        if (playbackState == Player.STATE_READY) {
            // Runs on every change into the ready state, such as buffering to ready after a seek,
            // so playWhenReady is set back to true each time.
            player.play();
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    /**
     * The reason argument is not checked, so every kind of transition sets REPEAT_MODE_ONE again;
     * the cast expects playerLazy to yield an ExoPlayer, and getValue creates that player on first
     * use if none exists yet.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Repeats the clip reached on the activity's player, not on the player field this listener
        // was given.
        GuideActivity guideActivity = activity;
        ((ExoPlayer) guideActivity.playerLazy.getValue()).setRepeatMode(Player.REPEAT_MODE_ONE);
    }

    @Override
    public final void onCues(List<Cue> cues) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    /**
     * Left empty, so handling lives only in the single-event callbacks and no event is acted on
     * twice.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    /**
     * This older combined callback is empty, so the ready check runs only through
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }
}
