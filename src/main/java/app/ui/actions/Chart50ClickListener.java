/*
 * Handles taps on top-50 chart rows much like the top-100 listener: it opens AlbumDetailActivity
 * for the tapped Charts50Model as a chart playlist, then logs charts_list_CK. Here the event's
 * name parameter is the model's title, so taps on different charts can be told apart under the
 * same event.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.Charts50Model;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.obrenia.music.ui.activity.SongChartActivity;

import com.drake.brv.BindingAdapter;
import country.detect.AdController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class Chart50ClickListener extends Lambda implements Function2 {
   public final SongChartActivity activity;

   public Chart50ClickListener(SongChartActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object holder, Object position) {
      BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) holder;
      Charts50Model model = (Charts50Model) com.applovin.impl.h8_2.a((Number) position, bindingHolder, "$this$onClick");
      Context context = this.activity;
      Intent intent = new Intent(context, AlbumDetailActivity.class);
      // As with the top-100 chart, the id is sent with AlbumType.playlist and the chart extra is
      // set to true.
      intent.putExtra("data", new AlbumDetail(model.getId(), AlbumType.playlist));
      intent.putExtra("chart", true);
      context.startActivity(intent);

      // Report the chart click to analytics.
      try {
         Bundle bundle = new Bundle();
         boolean initialized = AdController.configUpdated;
         bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
         // The title is sent as the name, in place of the fixed top_100_music used by the other
         // chart listener.
         bundle.putString("name", model.getTitle());
         FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("charts_list_CK", bundle);
         String text = bundle.toString();
         Intrinsics.checkNotNullExpressionValue(text, "bundle.toString()");
         // Each occurrence of Bundle is removed from the bundle's text, so the log shows the event
         // name and then the key-value dump.
         Log.i("logEvent", "charts_list_CK   " + StringsKt.replace(text, "Bundle", "", false));
      } catch (Exception e) {
         // Exceptions from the analytics block are caught and passed to v_2.b; by this point the
         // detail screen has already been requested.
         androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
      }
      return Unit.INSTANCE;
   }
}
