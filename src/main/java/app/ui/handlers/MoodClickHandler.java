/*
 * Handles a tap on a mood row. It opens MoodListActivity with the mood's endpoint params, browse
 * id and title. It then logs a "moods_CK" Firebase Analytics event with the device id from
 * AdController and the mood title, and echoes the bundle to Logcat.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.MoodListActivity;
import country.detect.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import com.zionhuang.innertube.models.MediaRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoodClickHandler extends Lambda implements Function2 {
  public final SearchFragment host;

  public MoodClickHandler(SearchFragment host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
    // obj1 must be a Number, and the result is cast to MediaRecord.Item.
    MediaRecord.Item mood = (MediaRecord.Item) h8_2.a((Number) obj1, onClick, "$this$onClick");
    // requireContext throws IllegalStateException when the fragment is not attached, so a late tap
    // fails before any navigation or logging.
    Context context = host.requireContext();
    Intent intent = new Intent(context, MoodListActivity.class);
    intent.putExtra("params", mood.getEndpoint().getParams());
    intent.putExtra("browseId", mood.getEndpoint().getBrowseId());
    intent.putExtra("title", mood.getTitle());
    context.startActivity(intent);

    try {
      Bundle bundle2 = new Bundle();
      boolean initialized = AdController.configUpdated;
      bundle2.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
      bundle2.putString("name", mood.getTitle());
      FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("moods_CK", bundle2);
      String bundle = bundle2.toString();
      Intrinsics.checkNotNullExpressionValue(bundle, "bundle.toString()");
      // Every case-sensitive occurrence of "Bundle" is removed from the bundle's text before it is
      // logged.
      Log.i("logEvent", "moods_CK   " + StringsKt.replace(bundle, "Bundle", "", false));
    } catch (Exception e) {
      androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
    }

    return Unit.INSTANCE;
  }
}
