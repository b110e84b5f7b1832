package app.player;

import android.os.CountDownTimer;

import r1.z_2;

public final class SleepTimerState {
	public static CountDownTimer timer;
	/**
	 * Starts at 0. SleepTimer updates it on every tick and sets it back to 0 when it finishes.
	 */
	public static z_2<Long> remaining = new z_2<>(Long.valueOf(0L));
}
