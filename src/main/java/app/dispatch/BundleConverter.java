/*
 * Converts between Android Bundles and media objects, and pushes a mode into a playback sink, with
 * the constructor's kind choosing the conversion. Through apply, kind 0 rebuilds a
 * PlayerInfo.Snapshot from a bundle, kind 1 turns an ArtworkSource into a bundle with its bitmap
 * attached as PNG bytes, and any other kind parses a MediaItemInfo. Through accept, kind is used
 * only as the value passed to setMode.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.os.Bundle;

import artwork.ArtworkSource;
import check.Assertions;
import functions.Function;
import media.MediaItemInfo;
import media.PlayerInfo;
import util.Consumer;

import java.io.ByteArrayOutputStream;

public final class BundleConverter implements Consumer, Function {
    /**
     * Selects the branch in apply and doubles as the mode value in accept; any value other than 0
     * or 1 takes the MediaItemInfo branch.
     */
    public final int kind;

    public BundleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                // The cast fails with ClassCastException unless the argument is a Bundle, so kind
                // 0 must only be applied to snapshot bundles.
                Bundle bundle = (Bundle) o;
                Bundle mediaItemInfoBundle = bundle.getBundle(PlayerInfo.Snapshot.KEY_MEDIA_ITEM_INFO);
                // A missing nested bundle yields MediaItemInfo.EMPTY rather than null, so the
                // snapshot always carries a media item.
                MediaItemInfo mediaItemInfo = mediaItemInfoBundle != null
                        ? MediaItemInfo.fromBundle(mediaItemInfoBundle) : MediaItemInfo.EMPTY;
                // Position, duration, buffered and content duration all default to the same
                // sentinel when their key is absent, whereas content position defaults to 0 and
                // the booleans to false.
                long positionMs = bundle.getLong(PlayerInfo.Snapshot.KEY_POSITION_MS, -9223372036854775807L);
                long durationMs = bundle.getLong(PlayerInfo.Snapshot.KEY_DURATION_MS, -9223372036854775807L);
                long bufferedMs = bundle.getLong(PlayerInfo.Snapshot.KEY_BUFFERED_MS, -9223372036854775807L);
                boolean playWhenReady = bundle.getBoolean(PlayerInfo.Snapshot.KEY_PLAY_WHEN_READY, false);
                boolean isPlaying = bundle.getBoolean(PlayerInfo.Snapshot.KEY_IS_PLAYING, false);
                Bundle videoFormatBundle = bundle.getBundle(PlayerInfo.Snapshot.KEY_VIDEO_FORMAT);
                // Unlike the media item, an absent video format stays null and is passed on as
                // null.
                MediaItemInfo.Config videoFormat = videoFormatBundle != null
                        ? MediaItemInfo.Config.fromBundle(videoFormatBundle) : null;
                boolean ended = bundle.getBoolean(PlayerInfo.Snapshot.KEY_ENDED, false);
                long contentPositionMs = bundle.getLong(PlayerInfo.Snapshot.KEY_CONTENT_POSITION, 0L);
                long contentDurationMs = bundle.getLong(PlayerInfo.Snapshot.KEY_CONTENT_DURATION, -9223372036854775807L);
                int repeatMode = bundle.getInt(PlayerInfo.Snapshot.KEY_REPEAT_MODE, 0);
                int shuffleMode = bundle.getInt(PlayerInfo.Snapshot.KEY_SHUFFLE, 0);
                long seekBackIncrementMs = bundle.getLong(PlayerInfo.Snapshot.KEY_SEEK_OFFSET, 0L);
                PlayerInfo.Snapshot snapshot = new PlayerInfo.Snapshot();
                snapshot.set(
                        PlayerInfo.Snapshot.KEY_TYPE,
                        mediaItemInfo,
                        null,
                        positionMs,
                        durationMs,
                        bufferedMs,
                        playWhenReady,
                        isPlaying,
                        videoFormat,
                        contentPositionMs,
                        contentDurationMs,
                        repeatMode,
                        shuffleMode,
                        seekBackIncrementMs);
                // ended is not among the arguments given to set, so it is written onto the
                // snapshot directly afterwards.
                snapshot.ended = ended;
                return snapshot;
            }
            case 1: {
                ArtworkSource artworkSource = (ArtworkSource) o;
                Bundle bundle = artworkSource.toBundle();
                // Only a non-null bitmap adds the PNG bytes; otherwise the bundle from toBundle is
                // returned unchanged.
                if (artworkSource.bitmap != null) {
                    ByteArrayOutputStream pngBuffer = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 has no effect; checkState throws
                    // if compress reports failure, so a partial byte array is never stored.
                    Assertions.checkState(artworkSource.bitmap.compress(Bitmap.CompressFormat.PNG, 0, pngBuffer));
                    bundle.putByteArray(ArtworkSource.KEY_ARTWORK, pngBuffer.toByteArray());
                }
                return bundle;
            }
            default: {
                // Every kind besides 0 and 1 lands here and expects the argument to be a media
                // item bundle.
                return MediaItemInfo.fromBundle((Bundle) o);
            }
        }
    }

    @Override
    public void accept(Object o) {
        // accept does not branch on kind: each instance simply hands its kind to the sink as the
        // mode.
        PlaybackSink sink = (PlaybackSink) o;
        sink.setMode(this.kind);
    }
}
