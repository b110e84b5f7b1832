/*
 * Handles a click on the second tab of BottomTabLocalView: once the click passes the debounce
 * check it reports index 1 to the tab view's checkedListener, then lets updateTabSelection mark
 * the clicked TextView.
 */
package app.player.ui;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.ui.view.BottomTabLocalView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class LocalTabSecondClickListener implements View.OnClickListener {
	public final View view;
	public final BottomTabLocalView tabView;

	public LocalTabSecondClickListener(TextView view, BottomTabLocalView tabView) {
		this.view = view;
		this.tabView = tabView;
	}

	@Override
	public final void onClick(View clicked) {
		long now = System.currentTimeMillis();
		Object tag = this.view.getTag();
		// With no Long in the tag the last click counts as 0, so a first click passes; e.g. last
		// 1000 and now 1801 are 801 apart and accepted.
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
			BottomTabLocalView.updateTabSelection(tabView, (TextView) clicked);

		}

	}
}
