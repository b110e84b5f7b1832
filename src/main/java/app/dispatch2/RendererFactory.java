/*
 * Contract for building a player's renderer array from an event handler and listeners for video,
 * audio, text and metadata output, which the returned renderers report to.
 */
package app.dispatch2;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public interface RendererFactory {
	Renderer[] createRenderers(
		  Handler eventHandler,
		  VideoRendererEventListener videoRendererEventListener,
		  AudioRendererEventListener audioRendererEventListener,
		  TextOutput textRendererOutput,
		  MetadataOutput metadataRendererOutput);
}
