/*
 * Mirrors the shared remaining sleep time into the open sleep timer popup. For each non-null,
 * non-zero value, it moves the seek bar to the remaining whole minutes and shows the formatted
 * time in the title. It stops doing so once the user has released the bar.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

import app.download2.PlayerUtils;
import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.PopSleepTimerBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SleepTimerTickObserver extends Lambda implements Function1 {
    public final SleepTimerPopup popup;

    public SleepTimerTickObserver(SleepTimerPopup sleepTimerPopup) {
        super(1);
        this.popup = sleepTimerPopup;
    }

    @Override
    public final Object invoke(Object obj) {
        Long remaining = (Long) obj;
        // Null and 0 are skipped, so clearing the timer leaves the bar and title as they are. The
        // touched check keeps updates from overriding the user's own choice.
        if ((remaining != null && remaining.longValue() != 0) && !this.popup.getTouched()) {
            PopSleepTimerBinding popSleepTimerBinding = this.popup.binding;
            if (popSleepTimerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popSleepTimerBinding = null;
            }
            // Minutes are truncated, so 125000 ms becomes 2, while the title is formatted from the
            // full millisecond value.
            popSleepTimerBinding.seekbar.setProgress((int) (remaining.longValue() / 1000 / 60));
            String strFormatDuration = PlayerUtils.formatDuration(remaining);
            PopSleepTimerBinding popSleepTimerBinding2 = this.popup.binding;
            if (popSleepTimerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popSleepTimerBinding2 = null;
            }
            TextView titleView = popSleepTimerBinding2.title;
            Context context = this.popup.getContext();
            Object[] objArr = new Object[1];
            objArr[0] = strFormatDuration;
            titleView.setText(context.getString(R.string.playback_will_stop_in, objArr));
        }
        // Unit is returned because the Function1 contract requires a result, and the adapter
        // ignores it.
        return Unit.INSTANCE;
    }
}
