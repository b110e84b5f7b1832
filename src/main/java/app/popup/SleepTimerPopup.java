/*
 * Centered popup for setting a sleep timer with a seek bar. onCreate binds the layout, subscribes
 * to SleepTimerState.remaining so a running timer's value is shown, and wires the seek bar,
 * Cancel, Set and close views. The seek bar listener writes the chosen duration into time and sets
 * touched when the user releases the bar. Once touched is true, the tick observer stops moving the
 * bar. The Set listener reads time to replace or clear the shared timer.
 */
package app.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.PopSleepTimerBinding;
import app.player.SleepTimerState;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.CenterPopupView;

public final class SleepTimerPopup extends CenterPopupView {
    /**
     * Chosen duration in milliseconds, written by the seek bar listener as whole minutes times
     * 60000. A value of 0 means no new timer, so Set then only cancels the old one.
     */
    public long time;
    /**
     * Set once the user releases the seek bar. From then on, remaining-time updates no longer move
     * the bar or rewrite the title.
     */
    public boolean touched;
    /**
     * Null until onCreate. The listeners and the tick observer read it through the popup and throw
     * if it is still unset.
     */
    public PopSleepTimerBinding binding;

    public SleepTimerPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sleep_timer;
    }

    public final long getTime() {
        return this.time;
    }

    public final boolean getTouched() {
        return this.touched;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTouched(boolean touched) {
        this.touched = touched;
    }

    @Override
    public final void onCreate() {
        PopSleepTimerBinding popSleepTimerBindingBind = PopSleepTimerBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popSleepTimerBindingBind, "bind(popupImplView)");
        this.binding = popSleepTimerBindingBind;

        // Observing with the popup as lifecycle owner ties updates to the popup's lifecycle. The
        // adapter lets SleepTimerTickObserver stand in as the Observer.
        SleepTimerState.remaining.observe(this, new ObserverFunctionAdapter(new SleepTimerTickObserver(this)));
        PopSleepTimerBinding popSleepTimerBinding = this.binding;
        PopSleepTimerBinding popSleepTimerBinding2 = null;
        if (popSleepTimerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popSleepTimerBinding = null;
        }
        // The seek bar listener is attached after the observer. Progress set by the observer also
        // reaches it and updates time, so opening the popup while a timer runs preloads the
        // remaining minutes.
        popSleepTimerBinding.seekbar.setOnSeekBarChangeListener(new SleepTimerSeekBarListener(this));
        PopSleepTimerBinding popSleepTimerBinding3 = this.binding;
        if (popSleepTimerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popSleepTimerBinding3 = null;
        }
        ShapeTextView shapeTextView = popSleepTimerBinding3.tvCancel;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvCancel");
        shapeTextView.setOnClickListener(new DismissClickListener(shapeTextView, this));
        PopSleepTimerBinding popSleepTimerBinding4 = this.binding;
        if (popSleepTimerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popSleepTimerBinding4 = null;
        }
        TextView textView = popSleepTimerBinding4.tvSet;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSet");
        // Set reads time at the moment it is clicked, so it uses whatever the last bar change, by
        // the user or the observer, stored.
        textView.setOnClickListener(new SleepTimerSetClickListener(textView, this));
        PopSleepTimerBinding popSleepTimerBinding5 = this.binding;
        if (popSleepTimerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popSleepTimerBinding5 = null;
        }
        ImageView imageView = popSleepTimerBinding5.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
        imageView.setOnClickListener(new SleepTimerCloseClickListener(imageView, this));
        // Only when AdController.isOrganicUser() is true does the Set button get the shape_btn
        // background, matching how the rename popup styles its Create button.
        if (AdController.isOrganicUser()) {
            PopSleepTimerBinding popSleepTimerBinding6 = this.binding;
            if (popSleepTimerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                popSleepTimerBinding2 = popSleepTimerBinding6;
            }
            popSleepTimerBinding2.tvSet.setBackgroundResource(R.drawable.shape_btn);
        }
    }
}
