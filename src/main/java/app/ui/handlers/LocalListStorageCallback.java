/*
 * Handles a storage-permission grant for OfflineListFragment2. It hides the no-permission layout,
 * calls LocalFileScanner.scanLocalFiles(true) and logs an allow_storage_IM analytics event that
 * carries the device's Android id. The areAllGranted flag is not consulted, so a partial grant
 * takes the same path, and a denial does nothing.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.discover.LocalFileScanner;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.FragmentLocalListBinding;

import country.detect.AdController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;
import kotlin.text.StringsKt;

public final class LocalListStorageCallback implements OnPermissionCallback {
    public final /* synthetic */ OfflineListFragment2 localListFragment;

    public LocalListStorageCallback(OfflineListFragment2 localListFragment) {
        this.localListFragment = localListFragment;
    }

    @Override
    public void onGranted(List arrayList, boolean areAllGranted) {
        View linearLayout = ((FragmentLocalListBinding) this.localListFragment.getBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noPermissionLayout");
        // 8 is View.GONE, so the hidden layout gives its space back to the list.
        linearLayout.setVisibility(8);
        // The scan runs before the analytics block, so anything thrown while logging cannot
        // prevent it.
        LocalFileScanner.scanLocalFiles(true);
          // Exceptions from the id lookup or from Firebase are caught here, so the permission
          // callback still returns normally.
          try {
              Bundle bundle = new Bundle();
              bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
              FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("allow_storage_IM", bundle);
              String bundle2 = bundle.toString();
              Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
              // The log line removes the word "Bundle" from the bundle's toString, so
              // "Bundle[{device=…}]" becomes "[{device=…}]".
              Log.i("logEvent", "allow_storage_IM   " + StringsKt.replace(bundle2, "Bundle", "", false));
          } catch (Exception e) {
              androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
          }
    }

    @Override
    public void onDenied(List arrayList, boolean doNotAskAgain) {
    }
}
