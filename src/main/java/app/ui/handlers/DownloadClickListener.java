/*
 * Opens DownloadActivity from the host fragment on a click. Clicks that come within 800 ms of the
 * time held in view's tag are ignored.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.DownloadActivity;
import kotlin.Unit;
import ads.ClickDebouncer;

public final class DownloadClickListener implements View.OnClickListener {
  public final DiscoverFragment host;
  public final View view;

  public DownloadClickListener(ImageView view, DiscoverFragment host) {
    this.host = host;
    this.view = view;
  }

  @Override
  public final void onClick(View it) {
    long currentTime = System.currentTimeMillis();
    Object tag = view.getTag();
    // With a stored 1000, a click at 1700 gives 700 and is dropped, while one at 1900 passes.
    // Without a Long tag, 0 is used and the click passes.
    if (currentTime - (tag instanceof Long ? (Long) tag : 0L) <= 800L) {
      return;
    }
    ClickDebouncer.tagClickTime(currentTime, view, it, "it");
    Context context = host.requireContext();
    Intent intent = new Intent(context, DownloadActivity.class);
    Unit unit = Unit.INSTANCE;
    context.startActivity(intent);
  }
}
