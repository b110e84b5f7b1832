/*
 * Click handler for a search history row: it puts the record's text into the search box, places
 * the cursor after it, runs the search and then logs an analytics event carrying the device id.
 */
package com.obrenia.music.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.ActivitySearchBinding;

import country.detect.AdController;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SearchHistoryClickAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    public SearchHistoryClickAction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        SearchActivity.SearchRecord searchRecord = (SearchActivity.SearchRecord) h8_2.a((Number) obj2, bindingHolder, "$this$onClick");
        ((ActivitySearchBinding) activity.getBinding()).editText.setText(searchRecord.text);
        ((ActivitySearchBinding) activity.getBinding()).editText.setSelection(searchRecord.text.length());
        // Called only after the box holds the record's text and the cursor sits at its end.
        activity.performSearch();
        // Logging has its own try, so a failure reading the device id or sending the event cannot
        // undo the search that already ran, and the click still returns Unit.
        try {
            Bundle bundle = new Bundle();
            // Both the id lookup and the FirebaseAnalytics instance use the application from
            // app.startup.AdController, not this activity.
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("search_history_CK", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            // The word Bundle is removed case-sensitively from the bundle text, so
            // "Bundle[{device=x}]" is logged as "[{device=x}]".
            Log.i("logEvent", "search_history_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        return Unit.INSTANCE;
    }
}
