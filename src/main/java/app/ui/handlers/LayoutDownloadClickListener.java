/*
 * Opens DownloadActivity from the host fragment when the ShapeLinearLayout is clicked. Clicks that
 * fall within 800 ms of the Long time in view's tag are ignored.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.obrenia.music.ui.activity.DownloadActivity;
import kotlin.Unit;
import ads.ClickDebouncer;

public final class LayoutDownloadClickListener implements View.OnClickListener {
  public final DiscoverFragment host;
  public final View view;

  public LayoutDownloadClickListener(ShapeLinearLayout view, DiscoverFragment host) {
    this.host = host;
    this.view = view;
  }

  @Override
  public final void onClick(View it) {
    long currentTime = System.currentTimeMillis();
    Object tag = view.getTag();
    // The comparison is inclusive, so a gap of exactly 800 ms is still dropped and 801 passes.
    if (currentTime - (tag instanceof Long ? (Long) tag : 0L) <= 800L) {
      return;
    }
    // ClickDebouncer.tagClickTime gets the new time before navigation starts; the check above
    // reads only view's tag.
    ClickDebouncer.tagClickTime(currentTime, view, it, "it");
    Context context = host.requireContext();
    Intent intent = new Intent(context, DownloadActivity.class);
    Unit unit = Unit.INSTANCE;
    context.startActivity(intent);
  }
}
