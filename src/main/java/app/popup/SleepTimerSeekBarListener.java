/*
 * Turns seek bar movement in the sleep timer popup into a duration and a title. Each change stores
 * the progress, in minutes, as milliseconds in the popup's time. The title shows the formatted
 * duration, or the plain sleep timer text when progress is 0. Releasing the bar marks the popup as
 * touched.
 */
package app.popup;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.PopSleepTimerBinding;
import app.download2.PlayerUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SleepTimerPopup popup;

    public SleepTimerSeekBarListener(SleepTimerPopup sleepTimerPopup) {
        this.popup = sleepTimerPopup;
    }

    /**
     * The 1000L literal makes the multiplication long arithmetic, so large progress values cannot
     * overflow int.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is in minutes
        this.popup.setTime(progress * 60 * 1000L);
        // For example, progress 15 stores 900000 ms, which PlayerUtils.formatDuration formats for
        // the playback_will_stop_in title.
        if (progress != 0) {
            String strFormatDuration = PlayerUtils.formatDuration(this.popup.getTime());
            PopSleepTimerBinding popSleepTimerBinding = this.popup.binding;
            if (popSleepTimerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popSleepTimerBinding = null;
            }
            TextView titleView = popSleepTimerBinding.title;
            Context context = this.popup.getContext();
            Object[] objArr = new Object[1];
            objArr[0] = strFormatDuration;
            titleView.setText(context.getString(R.string.playback_will_stop_in, objArr));
            return;
        }
        // Progress 0 stores a time of 0 and resets the title to the plain sleep timer string,
        // since there is no duration to show.
        PopSleepTimerBinding popSleepTimerBinding2 = this.popup.binding;
        if (popSleepTimerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popSleepTimerBinding2 = null;
        }
        popSleepTimerBinding2.title.setText(this.popup.getContext().getString(R.string.sleep_timer));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Raised only when a drag ends. From then on, SleepTimerTickObserver leaves the bar and title
     * to the user.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.popup.setTouched(true);
    }
}
