/*
 * Handles a tap on an album row. If the list view's tag holds an AlbumType, it opens
 * AlbumDetailActivity with an AlbumDetail for the tapped song's album and a "square" flag. It then
 * logs a "zalbums_CK" Firebase Analytics event with the device id from AdController and the row
 * title joined to the album name. The same bundle is also written to Logcat.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import country.detect.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumClickHandler extends Lambda implements Function2 {
  public final ItemAlbumRecyBinding binding;

  public final DiscoverFragment host;

  public AlbumClickHandler(ItemAlbumRecyBinding binding, DiscoverFragment host) {
    super(2);
    this.binding = binding;
    this.host = host;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
    int position = ((Number) obj1).intValue();
    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
    Object observeTagUpdate = binding.recyAlbum.getTag();
    // A missing tag, or one of another type, skips navigation, but the event below is still
    // logged.
    AlbumType album = observeTagUpdate instanceof AlbumType ? (AlbumType) observeTagUpdate : null;
    if (album != null) {
      Context context = host.requireContext();
      Intent intent = new Intent(context, AlbumDetailActivity.class);
      // The row's model must be a SongEntity, or the cast throws ClassCastException.
      intent.putExtra("data", new AlbumDetail(((SongEntity) onClick.getModel()).getAlbumId(), album));
      intent.putExtra("square", true);
      context.startActivity(intent);
    }

    ItemAlbumRecyBinding binding1 = this.binding;
    try {
      Bundle bundle2 = new Bundle();
      boolean initialized = AdController.configUpdated;
      bundle2.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
      // A title of "Top" and an album of "Hits" give the name "Top-Hits".
      bundle2.putString("name", binding1.tvTitle.getText() + "-" + ((SongEntity) onClick.getModel()).getAlbumName());
      FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("zalbums_CK", bundle2);
      String bundle = bundle2.toString();
      Intrinsics.checkNotNullExpressionValue(bundle, "bundle.toString()");
      // Removes every case-sensitive occurrence of "Bundle" from the bundle's text before logging
      // it.
      Log.i("logEvent", "zalbums_CK   " + StringsKt.replace(bundle, "Bundle", "", false));
    } catch (Exception e) {
      androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
    }

    return Unit.INSTANCE;
  }
}
