/*
 * Result callback for the notification permission request started from SearchActivity. When every
 * requested permission is granted, it hides the permission prompt layout and calls
 * ServiceStarter.initialize.
 */
package app.ui.actions;

import android.view.View;

import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.player.alive.ServiceStarter;
import com.obrenia.music.ui.activity.SearchActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;

public final class SearchPermissionCallback implements OnPermissionCallback {
    public final SearchActivity activity;
    public SearchPermissionCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
    @Override
    public final void onGranted(List arrayList, boolean z) {
        // The flag is false when only some permissions were granted; the prompt then stays visible
        // and nothing starts.
        if (!z) return;
        View permLayout = ((ActivitySearchBinding) this.activity.getBinding()).permissionLayout;
        Intrinsics.checkNotNullExpressionValue(permLayout, "binding.permissionLayout");
        permLayout.setVisibility(View.GONE);
        ServiceStarter.initialize();
    }
    @Override
    public final void onDenied(List arrayList, boolean doNotAskAgain) {}
}
