package app.dispatch2;

import android.os.Handler;

/**
 * Implementations build the renderer array from the event handler and one listener each for video,
 * audio, text and metadata output.
 */
public interface RendererFactory {
	androidx.media3.exoplayer.o_2[] createRenderers(
		  Handler eventHandler,
		  androidx.media3.exoplayer.f_2.b_2 videoRendererEventListener,
		  androidx.media3.exoplayer.f_2.b_2 audioRendererEventListener,
		  androidx.media3.exoplayer.f_2.b_2 textRendererOutput,
		  androidx.media3.exoplayer.f_2.b_2 metadataRendererOutput);
}
