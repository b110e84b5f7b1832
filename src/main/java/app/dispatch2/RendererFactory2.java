package app.dispatch2;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class RendererFactory2 implements RendererFactory {
    public final Context context;
    public final drm.SessionManagerProvider drmSessionManagerProvider;
    public RendererFactory2(Context context) {
        this.context = context;
        this.drmSessionManagerProvider = new drm.SessionManagerProvider(context);
    }

    @Override
    public final androidx.media3.exoplayer.o_2[] createRenderers(Handler eventHandler, androidx.media3.exoplayer.f_2.b_2 videoRendererEventListener, androidx.media3.exoplayer.f_2.b_2 audioRendererEventListener, androidx.media3.exoplayer.f_2.b_2 textRendererOutput, androidx.media3.exoplayer.f_2.b_2 metadataRendererOutput) {
        ArrayList renderersList = new ArrayList();
        Context context = this.context;
        // The array keeps the order in which renderers are added: video, audio (only when a sink
        // is built), text, metadata, motion, image.
        renderersList.add(new video.VideoRenderer(context, drmSessionManagerProvider, eventHandler, videoRendererEventListener));

        app.dispatch3.AudioOutput audioSink = this.buildAudioSink(this.context);
        // If buildAudioSink returns null, no audio renderer is added and the array has one entry
        // fewer.
        if (audioSink != null) {
            renderersList.add(new app.dispatch3.AudioRenderer(context, drmSessionManagerProvider, eventHandler, audioRendererEventListener, audioSink));
        }
        // Text and metadata renderers run on the looper of the event handler.
        renderersList.add(new text.TextRenderer(textRendererOutput, eventHandler.getLooper()));
        renderersList.add(new metadata.MetadataRenderer(metadataRendererOutput, eventHandler.getLooper()));
        renderersList.add(new motion.MotionRenderer());
        renderersList.add(new image.ImageRenderer(image.DecoderFactory.DEFAULT));
        // A zero-length typed array makes toArray allocate an array of the right element type.
        Object[] array = renderersList.toArray(new androidx.media3.exoplayer.o_2[0]);
        return (androidx.media3.exoplayer.o_2[]) array;
    }

    /**
     * This method is public and overridable, so a subclass can change or drop the sink. This
     * version disables both float output and playback params.
     */
    public app.dispatch3.AudioOutput buildAudioSink(Context context) {
        app.dispatch3.AudioOutput.Builder builder = new app.dispatch3.AudioOutput.Builder(context);
        boolean enableFloatOutput = false;
        builder.floatOutput = enableFloatOutput;
        builder.playbackParams = false;
        return builder.build();
    }
}
