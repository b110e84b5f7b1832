/*
 * Catch callback for the network scope in ImportActivity: on any Throwable it switches the
 * captured StateLayout to its error view and makes the binding's tvBack visible.
 */
package app.ui.actions;

import android.view.View;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.ActivityImportBinding;
import com.obrenia.music.ui.activity.ImportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportErrorHandler extends Lambda implements Function2 {
    public final StateLayout layout;
    public final ImportActivity activity;

    public ImportErrorHandler(StateLayout stateLayout, ImportActivity importActivity) {
        super(2);
        this.layout = stateLayout;
        this.activity = importActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.drake.net.scope.AndroidScope scope = (com.drake.net.scope.AndroidScope) obj;
        Throwable it = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$catch");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Throwable is only null-checked; the same error view appears whatever the failure.
        this.layout.showError();
        View tvBack = ((ActivityImportBinding) this.activity.getBinding()).tvBack;
        Intrinsics.checkNotNullExpressionValue(tvBack, "binding.tvBack");
        // 0 is View.VISIBLE.
        tvBack.setVisibility(0);
        return Unit.INSTANCE;
    }
}
