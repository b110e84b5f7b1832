/*
 * Centered popup that asks whether to download all of a given number of songs. onCreate binds the
 * layout, puts the count into the title and gives the No and Yes buttons their own debounced
 * listeners. No only dismisses the popup. Yes sets yesClicked and then runs onYes, which callers
 * assign after construction. The binding field stays null until onCreate runs, and each read of it
 * in onCreate throws if it is still unset.
 */
package app.popup;

import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.PopDownloadAllBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.CenterPopupView;
import androidx.fragment.app.FragmentActivity;

public final class DownloadAllPopup extends CenterPopupView {
    public final int num;
    /**
     * Becomes true when Yes is accepted, before onYes runs; the No path leaves it unchanged.
     */
    public boolean yesClicked;
    public PopDownloadAllBinding binding;
    /**
     * May stay null, in which case an accepted Yes only sets yesClicked. The Yes listener does not
     * dismiss the popup itself.
     */
    public Function0<Unit> onYes;

    public DownloadAllPopup(FragmentActivity context, int num) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.num = num;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_all;
    }

    public final int getNum() {
        return this.num;
    }

    public final boolean getYesClicked() {
        return this.yesClicked;
    }

    public final void setYesClicked(boolean yesClicked) {
        this.yesClicked = yesClicked;
    }

    @Override
    public final void onCreate() {
        // Binding has to come first, because the title and both button listeners below are taken
        // from it.
        PopDownloadAllBinding popDownloadAllBindingBind = PopDownloadAllBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popDownloadAllBindingBind, "bind(popupImplView)");
        this.binding = popDownloadAllBindingBind;
        Object obj = null;
        // num fills the single format argument, so a count of 12 produces the prompt text for 12
        // songs.
        popDownloadAllBindingBind.title.setText(getContext().getString(R.string.there_are_d_songs_do_you_want_to_download_them_all, Integer.valueOf(this.num)));
        PopDownloadAllBinding popDownloadAllBinding = this.binding;
        if (popDownloadAllBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popDownloadAllBinding = null;
        }
        ShapeTextView shapeTextView = popDownloadAllBinding.tvNo;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvNo");
        shapeTextView.setOnClickListener(new DownloadAllNoClickListener(shapeTextView, this));
        PopDownloadAllBinding popDownloadAllBinding2 = this.binding;
        if (popDownloadAllBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            obj = popDownloadAllBinding2;
        }
        TextView textView = ((PopDownloadAllBinding) obj).tvYes;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvYes");
        // The Yes button is a plain TextView here, unlike No, and is wired last with the same
        // popup reference.
        textView.setOnClickListener(new DownloadAllYesClickListener(textView, this));
    }
}
