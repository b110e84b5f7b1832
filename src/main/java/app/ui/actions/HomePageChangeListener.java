/*
 * Tab-selection callback for HomeActivity: it moves the ViewPager2 to the chosen page without
 * animation and sets visibleState when tab 0 is chosen again while already on tab 0.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityHomeBinding;
import com.obrenia.music.ui.activity.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomePageChangeListener extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        ((ActivityHomeBinding) this.activity.getBinding()).viewpager2.setCurrentItem(it, false);
        // Checked before tabIndex is overwritten below; e.g. tabIndex 0 and it 0 set TRUE, while
        // tabIndex 2 and it 0 only switch pages.
        if (it == 0 && this.activity.tabIndex == 0) {
            this.activity.visibleState.setValue(Boolean.TRUE);
        }
        this.activity.tabIndex = it;
        return Unit.INSTANCE;
    }
}
