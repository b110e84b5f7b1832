/*
 * Counts down a sleep duration in one-second ticks and publishes the remaining milliseconds to
 * SleepTimerState.remaining. When it reaches zero, it publishes 0 and calls stop() on the
 * AdController singleton.
 */
package app.player;

import android.os.CountDownTimer;

import app.startup.AdController;

public final class SleepTimer extends CountDownTimer {
	public SleepTimer(long millisInFuture) {
		super(millisInFuture, 1000L);
	}
	@Override
	public final void onFinish() {
		// Published before stop(), so observers see 0 even if stopping fails.
		SleepTimerState.remaining.setValue(0L);
		AdController.getAdController().stop();
	}
	@Override
	public final void onTick(long millisUntilFinished) {
		SleepTimerState.remaining.setValue(millisUntilFinished);
	}
}
