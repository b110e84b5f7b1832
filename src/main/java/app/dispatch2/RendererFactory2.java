/*
 * Builds the player's renderer list from a context: video first, then audio when a sink is
 * available, then text, metadata, camera motion and image renderers. One codec adapter factory,
 * created with the object, is shared by the video and audio renderers across every createRenderers
 * call. buildAudioSink supplies the audio sink and is public on a non-final class, so a subclass
 * can replace it or return null to leave audio out.
 */
package app.dispatch2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageRenderer;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.metadata.MetadataRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;

import java.util.ArrayList;

public class RendererFactory2 implements RendererFactory {
    public final Context context;
    /**
     * Shared by both codec renderers; it is created once per factory, not once per createRenderers
     * call.
     */
    public final DefaultMediaCodecAdapterFactory drmSessionManagerProvider;
    public RendererFactory2(Context context) {
        this.context = context;
        this.drmSessionManagerProvider = new DefaultMediaCodecAdapterFactory(context);
    }

    @Override
    public final Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        ArrayList renderersList = new ArrayList();
        Context context = this.context;
        // Uses the default codec selector and the library's default joining time and dropped-frame
        // notify count, with decoder fallback turned off.
        renderersList.add(new MediaCodecVideoRenderer(context, drmSessionManagerProvider, MediaCodecSelector.DEFAULT, DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, false, eventHandler, videoRendererEventListener, DefaultRenderersFactory.MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));

        // A null sink skips the audio renderer, so the array drops from six renderers to five.
        AudioSink audioSink = this.buildAudioSink(this.context);
        if (audioSink != null) {
            renderersList.add(new MediaCodecAudioRenderer(context, drmSessionManagerProvider, MediaCodecSelector.DEFAULT, false, eventHandler, audioRendererEventListener, audioSink));
        }
        // The text and metadata renderers run on the event handler's looper, so eventHandler must
        // be non-null.
        renderersList.add(new TextRenderer(textRendererOutput, eventHandler.getLooper()));
        renderersList.add(new MetadataRenderer(metadataRendererOutput, eventHandler.getLooper()));
        renderersList.add(new CameraMotionRenderer());
        // The image renderer is built with the default decoder factory and a null output.
        renderersList.add(new ImageRenderer(ImageDecoder.Factory.DEFAULT, null));
        // Passing a Renderer[] to toArray makes the returned array a Renderer[], so the cast
        // succeeds.
        Object[] array = renderersList.toArray(new Renderer[0]);
        return (Renderer[]) array;
    }

    public AudioSink buildAudioSink(Context context) {
        DefaultAudioSink.Builder builder = new DefaultAudioSink.Builder(context);
        // Float output and AudioTrack playback parameters are both turned off before the sink is
        // built.
        boolean enableFloatOutput = false;
        builder.setEnableFloatOutput(enableFloatOutput);
        builder.setEnableAudioTrackPlaybackParams(false);
        return builder.build();
    }
}
