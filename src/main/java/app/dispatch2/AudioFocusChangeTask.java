/*
 * Handles one audio focus change value on the focus manager reached through the stored object,
 * choosing a branch by the value. Values -1 and 1 each make a fixed series of calls on the
 * manager. Values -2 and -3 share a branch, and any other value only logs a warning.
 */
package app.dispatch2;

import androidx.media3.exoplayer.AudioFocusManager;

import app.media.AudioSettings;
import app.util.Logger;

public final class AudioFocusChangeTask implements Runnable {
	public final AudioFocusManager.a_2 storage;
	public final int focusChange;

	public AudioFocusChangeTask(AudioFocusManager.a_2 storage, int focusChange) {
		this.storage = storage;
		this.focusChange = focusChange;
	}

	@Override
	public void run() {
		AudioFocusManager audioFocusManager = storage.this$0;
		int focus = focusChange;
		if (focus == -1) {
			audioFocusManager.b(-1);
			audioFocusManager.a();
			audioFocusManager.d(1);
		} else if (focus == 1) {
			audioFocusManager.d(2);
			audioFocusManager.b(1);
		} else if (focus == -3 || focus == -2) {
			// Value -3 reaches the shared steps only when the manager's audio settings exist and
			// have usage 1. Otherwise it calls d(4) and returns early. Value -2 skips this check.
			if (focus != -2) {
				AudioSettings audioAttrs = audioFocusManager.d;
				boolean focusAllowed = (audioAttrs != null && audioAttrs.usage == 1);
				if (!focusAllowed) {
					audioFocusManager.d(4);
					return;
				}
			}
			audioFocusManager.b(0);
			audioFocusManager.d(3);
		} else {
			audioFocusManager.getClass();
			Logger.logWarning("AudioFocusManager", "Unknown focus change type: " + focus);
		}
	}
}
