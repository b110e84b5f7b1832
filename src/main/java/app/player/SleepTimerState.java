/*
 * Holds the shared sleep-timer handle and its remaining milliseconds, which start at 0.
 */
package app.player;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

public final class SleepTimerState {
	public static CountDownTimer timer;
	public static MutableLiveData<Long> remaining = new MutableLiveData<>(Long.valueOf(0L));
}
