/*
 * Static helpers that each forward to a single Android platform call: abandoning an audio focus
 * request, or setting a view's autofill importance.
 */
package app.dispatch2;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

public final class AudioUtil
{
    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest audioFocusRequest) {
        manager.abandonAudioFocusRequest(audioFocusRequest);
    }

	public static void setAutofillImportance(int importance, View view) {
		view.setImportantForAutofill(importance);
	}

}
