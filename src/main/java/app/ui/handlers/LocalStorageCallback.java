/*
 * Handles a storage-permission grant for LocalMusicFragment with the same steps as the list
 * fragment's callback. On any grant, full or partial, it hides the no-permission layout, calls
 * scanLocalFiles(true) and logs allow_storage_IM with the device's Android id. A denial is a
 * no-op.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.discover.LocalFileScanner;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.FragmentLocalBinding;

import country.detect.AdController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;
import kotlin.text.StringsKt;

public final /* synthetic */ class LocalStorageCallback implements OnPermissionCallback {
    public final /* synthetic */ LocalMusicFragment localFragment;

    public /* synthetic */ LocalStorageCallback(LocalMusicFragment localFragment) {
        this.localFragment = localFragment;
    }

    @Override
    public final void onGranted(List arrayList, boolean z) {
        int i = LocalMusicFragment.DEFAULT_INDEX;
        // A null captured fragment fails here, reported under the name "this$0", before the
        // binding is touched.
        Intrinsics.checkNotNullParameter(this.localFragment, "this$0");
        View linearLayout = ((FragmentLocalBinding) this.localFragment.getBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noPermissionLayout");
        // 8 is View.GONE, so the prompt gives up its layout space.
        linearLayout.setVisibility(8);
        // The scan starts before analytics, so a logging failure cannot prevent it.
        LocalFileScanner.scanLocalFiles(true);
        // The analytics step is wrapped in a catch so that a failed id lookup or Firebase call
        // does not escape the grant callback.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("allow_storage_IM", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            // Replacing "Bundle" with an empty string leaves only the bracketed key-value list in
            // the log message.
            Log.i("logEvent", "allow_storage_IM   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }

    @Override
    public final void onDenied(List arrayList, boolean doNotAskAgain) {
    }
}
