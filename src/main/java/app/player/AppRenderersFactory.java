/*
 * Gives ExoPlayer the stock renderers of DefaultRenderersFactory with its own audio sink. That
 * sink turns float output and AudioTrack playback parameters off and uses a processor chain that
 * skips long silences.
 */
package app.player;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

import app.startup.AdController;

public final class AppRenderersFactory extends DefaultRenderersFactory {
	public AppRenderersFactory(Context application) {
		super(application);
	}
	/**
	 * Both flags passed in are ignored; the builder below sets each of them to false.
	 */
	@Override
	protected final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
		// Built from AdController's application, not the context passed in.
		DefaultAudioSink.Builder builder = new DefaultAudioSink.Builder(AdController.getApplication());
		builder.setEnableFloatOutput(false);
		// With this off, speed and pitch are applied by the Sonic processor in the chain instead
		// of by the AudioTrack.
		builder.setEnableAudioTrackPlaybackParams(false);
		// Silences of 2 s or more are skipped down to 20 ms of padding.
		builder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0], new SilenceSkippingAudioProcessor(2000000L, 20000L, (short) 256), new SonicAudioProcessor()));
		return builder.build();
	}
}
