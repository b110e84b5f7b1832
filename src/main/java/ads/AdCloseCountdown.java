/*
 * Runs a three-second countdown on an ad screen, showing whole seconds left in a text view; when
 * it ends, the text is hidden and the close button is shown.
 */
package ads;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AdCloseCountdown extends CountDownTimer {

    public final TextView tvTime;
    public final ImageView ivClose;

    public AdCloseCountdown(TextView tvTime, ImageView ivClose) {
        super(3000L, 1000L);
        this.tvTime = tvTime;
        this.ivClose = ivClose;
    }

    @Override
    public final void onFinish() {
        View tvTime = this.tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
        tvTime.setVisibility(4);
        View ivClose = this.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ivClose.setVisibility(0);
    }

    @Override
    public final void onTick(long j) {
        // Adding one rounds up: with 2400 ms left, 2400 / 1000 is 2, so "3s" is shown.
        this.tvTime.setText((int) (j / 1000) + 1 + "s");
    }
}
