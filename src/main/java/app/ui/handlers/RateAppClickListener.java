/*
 * Click handler for the checkUpdate row of SettingsFragment. After an 800 ms debounce it builds a
 * store details URI from the app's package name and sends a VIEW intent restricted to a single
 * package.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import ads.ClickDebouncer;


public final class RateAppClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public RateAppClickListener(LinearLayout layout, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = layout;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View checkUpdate = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = checkUpdate.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, checkUpdate, view, "it");
        int i = SettingsFragment.DEFAULT_VALUE;
        Context i2 = settingsFragment.getContext();
        String packageName = i2 != null ? i2.getPackageName() : null;
        if (packageName == null) {
            // A detached fragment has no context, so the package name falls back to an empty
            // string rather than null in the URI.
            packageName = "";
        }
        settingsFragment.getClass();
        Uri parse = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent();
        intent.setFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(parse);
        // setPackage limits resolution to that one package, so no other app can answer the intent.
        intent.setPackage("com.android.vending");
        try {
            // requireContext throws when the fragment is detached, and startActivity throws when
            // the package cannot handle the intent; both are swallowed, so the click then has no
            // effect.
            settingsFragment.requireContext().startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
