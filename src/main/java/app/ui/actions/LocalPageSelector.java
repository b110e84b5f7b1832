/*
 * Switches the local screen's ViewPager2 to the page index it receives, with false jumping there
 * without a smooth scroll.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityLocalBinding;
import com.obrenia.music.ui.activity.LocalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalPageSelector extends Lambda implements Function1 {
    public final LocalActivity activity;

    public LocalPageSelector(LocalActivity it) {
        super(1);
        this.activity = it;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number works here, since only intValue is read.
        int intValue = ((Number) obj).intValue();
        ((ActivityLocalBinding) activity.getBinding()).viewpager2.setCurrentItem(intValue, false);
        return Unit.INSTANCE;
    }
}
