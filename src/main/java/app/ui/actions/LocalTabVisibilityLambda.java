/*
 * Boolean observer for LocalActivity that selects the first tab of bottomTab when it receives
 * true; false does nothing.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityLocalBinding;
import com.obrenia.music.ui.activity.LocalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalTabVisibilityLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LocalActivity activity;
    public LocalTabVisibilityLambda(LocalActivity localActivity) {
        super(1);
        this.activity = localActivity;
    }
    @Override
    public Unit invoke(Boolean flag) {
        // A null value fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        if (flag.booleanValue()) {
            ((ActivityLocalBinding) this.activity.getBinding()).bottomTab.selectTab(0);
        }
        return Unit.INSTANCE;
    }
}
