package app.ui.actions;

import android.view.View;

import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.player.alive.ServiceStarter;
import com.obrenia.music.ui.activity.SearchActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionCallback;

public final class SearchPermissionCallback implements PermissionCallback {
    public final SearchActivity activity;
    public SearchPermissionCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        // Does nothing unless z is true. Otherwise the permission layout stays visible and the
        // service is not initialized.
        if (!z) return;
        View permLayout = ((ActivitySearchBinding) this.activity.getBinding()).permissionLayout;
        Intrinsics.e(permLayout, "binding.permissionLayout");
        permLayout.setVisibility(View.GONE);
        ServiceStarter.initialize();
    }
    @Override
    public final void onDenied(ArrayList arrayList) {}
}
