/*
 * Sets up the song chart screen: a linear list configured by SongChartSetupHandler, a state layout
 * that refreshes through SongChartRefreshHandler and starts out loading, and back and search
 * icons. The intent's notification extra decides the analytics: 0, also used when the extra is
 * absent, records an ad show event for the chart, while any other value logs a click event whose
 * name includes that number plus a general push click event.
 */
package com.obrenia.music.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import ads.AdExtKt;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.databinding.ActivitySongChartBinding;

import kotlin.LazyKt;

import country.detect.AdController;

import kotlin.Lazy;

import kotlin.text.StringsKt;

import app.ui.actions.BaseBindingActivity;
import app.ui.actions.SongChartRefreshHandler;
import app.ui.actions.SongChartSetupHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SongChartActivity extends BaseBindingActivity<ActivitySongChartBinding> {

    /**
     * Lazy because the intent is not available while the constructor runs; the int extra is read
     * once, on the first getValue, and cached.
     */
    public final Lazy notificationId;

    public SongChartActivity() {
        final class NotificationIdGetter extends Lambda implements Function0 {
            public NotificationIdGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SongChartActivity.this.getIntent().getIntExtra("notification", 0);
            }
        }
        notificationId = LazyKt.lazy(new NotificationIdGetter());
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((ActivitySongChartBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new SongChartSetupHandler(this));

        StateLayout state = ((ActivitySongChartBinding) getBinding()).state;
        SongChartRefreshHandler refreshHandler = new SongChartRefreshHandler(this);
        state.getClass();
        // Registered before showLoading, which in StateLayout runs the refresh callback by
        // default, so this order starts the first load.
        state.onRefresh(refreshHandler);
        state.showLoading();

        ImageView ivBack = ((ActivitySongChartBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The listener gets this same ImageView so it reads that view's tag for its 800 ms check.
        ivBack.setOnClickListener(new ChartBackClickListener(ivBack, this));

        ImageView ivSearch = ((ActivitySongChartBinding) getBinding()).ivSearch;
        Intrinsics.checkNotNullExpressionValue(ivSearch, "binding.ivSearch");
        // As with back, the icon itself is passed so repeated taps within 800 ms do not open
        // SearchActivity twice.
        ivSearch.setOnClickListener(new ChartSearchClickListener(ivSearch, this));

        if (((Number) notificationId.getValue()).intValue() == 0) {
            // Not from a notification, so only the ad show event for AdPlace.oneint in
            // AdScene.rankcp is recorded and no push event is sent.
            AdExtKt.recordShowEvent(this, AdPlace.oneint, AdScene.rankcp);
        } else {
            // opened from a push notification: log the click
            String eventName = android.support.v4.media.a_2.b("push").append(((Number) notificationId.getValue()).intValue()).append("_CK").toString();
            // Each event has its own try, so a failure sending the numbered event still lets
            // push_all_CK be sent.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent(eventName, bundle);
                String bundleString = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleString, "bundle.toString()");
                Log.i("logEvent", eventName + "   " + StringsKt.replace(bundleString, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("push_all_CK", bundle);
                String bundleString = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleString, "bundle.toString()");
                Log.i("logEvent", "push_all_CK   " + StringsKt.replace(bundleString, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
