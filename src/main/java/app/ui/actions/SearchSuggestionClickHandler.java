/*
 * Click callback for search suggestions: it puts the tapped suggestion into the search field,
 * moves the cursor to its end, starts a search and then logs a search_suggestions analytics event.
 * The search starts before the logging block runs, so a failure in analytics cannot stop it.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import com.drake.brv.BindingAdapter;
import country.detect.AdController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchSuggestionClickHandler extends Lambda implements Function2 {
   public final SearchActivity activity;

   public SearchSuggestionClickHandler(SearchActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object holder, Object position) {
      BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) holder;
      // The item at this position is a plain String. The cursor is then moved to index
      // keyword.length(), for example 4 for lofi. That index is valid only after setText, because
      // EditText rejects a selection past the end of its current text.
      String keyword = (String) com.applovin.impl.h8_2.a((Number) position, bindingHolder, "$this$onClick");
      ((ActivitySearchBinding) activity.getBinding()).editText.setText(keyword);
      ((ActivitySearchBinding) activity.getBinding()).editText.setSelection(keyword.length());
      activity.performSearch();

      // Report the suggestion click to analytics.
      try {
         Bundle bundle = new Bundle();
         boolean initialized = AdController.configUpdated;
         bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
         // The event carries only the device id; the chosen keyword is not sent.
         FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("search_suggestions", bundle);
         String text = bundle.toString();
         Intrinsics.checkNotNullExpressionValue(text, "bundle.toString()");
         Log.i("logEvent", "search_suggestions   " + StringsKt.replace(text, "Bundle", "", false));
      } catch (Exception e) {
         // Exceptions from the analytics block are caught and passed to v_2.b with the logEvent
         // tag, and the click still returns normally.
         androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
      }
      return Unit.INSTANCE;
   }
}
