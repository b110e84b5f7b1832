/*
 * Switches the main bottom bar to the search tab at index 1, then logs a tab_CK event whose button
 * value is search; clicks within 800 ms of the last time stored in the tag are dropped.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.view.BottomTabView;
import app.startup.AdController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class TabSearchClickListener implements View.OnClickListener {
	public final View view;
	public final BottomTabView tabView;

	public TabSearchClickListener(TextView view, BottomTabView tabView) {
		this.view = view;
		this.tabView = tabView;
	}

	@Override
	public final void onClick(View clicked) {
		long now = System.currentTimeMillis();
		Object tag = this.view.getTag();
		// With no Long in the tag the last time counts as 0; e.g. last 1000 and now 1700 are 700
		// apart and ignored, while now 1801 passes.
		Long lastClick = (Long) (tag instanceof Long ? (Long) tag : null);
		// Ignores repeated clicks within 800 ms.
		if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
			ClickDebouncer.tagClickTime(now, this.view, clicked, "it");
			Function1 listener = tabView.checkedListener;
			// A checkedListener that was never set makes the click throw before the tab changes.
			if (listener == null) {
				Intrinsics.throwUninitializedPropertyAccessException("checkedListener");
				throw null;
			}
			listener.invoke(1);
			BottomTabView.updateTabSelection(tabView, (TextView) clicked);

			// The tab has already been switched when logging runs; any exception here is caught
			// and only reported.
			try {
				Bundle bundle = new Bundle();
				boolean configUpdated = country.detect.AdController.configUpdated;
				bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
				bundle.putString("button", "search");
				FirebaseAnalytics.getInstance(AdController.getApplication())
						.logEvent("tab_CK", bundle);
				String bundleText = bundle.toString();
				Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
				Log.i("logEvent", "tab_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
			} catch (Exception e) {
				androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
			}

		}

	}
}
