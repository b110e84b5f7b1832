/*
 * Hosts the main local screen: a three-page ViewPager2 switched from a bottom tab bar, with a
 * player view that can expand over it and collapse. Setup links the guide state, the player slide
 * and tab selection to handler classes and logs a home-entry analytics event. It also sets the
 * popup navigation colour, applies any tab request in the launch intent and asks for the
 * notification permission. Later intents take the same handleIntent path through onNewIntent.
 */
package com.obrenia.music.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.ActivityLocalBinding;

import app.ui.actions.BaseBindingActivity;
import app.ui.actions.LocalPageSelector;
import app.ui.actions.LocalTabTranslationLambda;
import app.ui.actions.LocalTabVisibilityLambda;

import app.player.ui.FragmentPagerAdapter;

import kotlin.Lazy;


import kotlin.LazyKt;

import country.detect.AdController;

import java.util.List;

import com.hjq.permissions.XXPermissions;


import kotlin.text.StringsKt;

import com.lxj.xpopup.XPopup;

public final class LocalActivity extends BaseBindingActivity<ActivityLocalBinding> {
    /**
     * TabListProvider builds the fragment list on the first getValue, which happens when the pager
     * adapter is created in setupViews, so each activity instance keeps one list.
     */
    public final Lazy tabFragments = LazyKt.lazy(TabListProvider.instance);

    public static final int initialTab = 0;

    @Override
    public void setupViews() {
        // Observation is tied to this activity's lifecycle, and the lambda receives each
        // guideState value through LiveDataObserver.
        HomeActivity.guideState.observe(this, new LiveDataObserver(new LocalTabVisibilityLambda(this)));
        ((ActivityLocalBinding) getBinding()).playerView.setOnSlideListener(new LocalTabTranslationLambda(this));
        ((ActivityLocalBinding) getBinding()).bottomTab.setOnCheckedListener(new LocalPageSelector(this));
        ViewPager2 viewPager2 = ((ActivityLocalBinding) getBinding()).viewpager2;
        // Touch swiping is turned off, so pages change only when code sets them.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(new FragmentPagerAdapter(this, (List) this.tabFragments.getValue()));
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("nature_home_enter", bundle);
            String bundle2 = bundle.toString();
            Log.i("logEvent", "nature_home_enter   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        // Writes a static shared value, which affects anything that reads
        // the popups' navigation bar colour afterwards.
        XPopup.setNavigationBarColor(Color.parseColor("#1B1B1B"));
        handleIntent(getIntent());
        XXPermissions permissionChecker = XXPermissions.with(this);
        permissionChecker.permission("android.permission.POST_NOTIFICATIONS");
        // The result is ignored: the empty callback does nothing whether or not the permission is
        // granted.
        permissionChecker.request((permissions, allGranted) -> { });
    }

    public final void handleIntent(Intent intent) {
        Integer valueOf;
        if (intent != null) {
            // -1 marks "no request". An intent without "notificationBar", or with it set to -1,
            // leaves the tabs and player as they are. A value such as 2 selects tab 2 and
            // collapses the player.
            Integer num = -1;
            if (intent.getIntExtra("notificationBar", num.intValue()) != num.intValue()) {
                valueOf = Integer.valueOf(intent.getIntExtra("notificationBar", num.intValue()));
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                ((ActivityLocalBinding) getBinding()).bottomTab.selectTab(valueOf.intValue());
                ((ActivityLocalBinding) getBinding()).playerView.collapse();
            }
        }
    }

    /**
     * While playerView.isExpanded() is true, Back calls playerView.collapse() instead of leaving the activity.
     */
    @Override
    public void onBackPressed() {
        if (((ActivityLocalBinding) getBinding()).playerView.isExpanded()) {
            ((ActivityLocalBinding) getBinding()).playerView.collapse();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
