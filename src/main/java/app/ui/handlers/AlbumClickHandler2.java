/*
 * Handles a click on a custom album card in the discover screen, for the album held by the holder
 * and position passed in. The album id picks the screen to open: the liked list, the offline
 * screen or the album's detail page. Each branch starts the activity first, then logs its own
 * analytics event with the device id and route "discovery", both to Firebase and to Logcat. After
 * any branch, a red-dot refresh job for the album runs on the IO dispatcher if there is a current
 * activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.ui.activity.CustomDetailActivity;
import com.obrenia.music.ui.activity.LikedListActivity;
import com.obrenia.music.ui.activity.OfflineActivity;

import app.download2.ClickRedDotRefresh;
import app.startup.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import ads.binder.CoroutineLauncher;

public final class AlbumClickHandler2 extends Lambda implements Function2 {
    public final DiscoverFragment fragment;

    public AlbumClickHandler2(DiscoverFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // The second argument arrives as a Number; the value returned for it and the holder is
        // cast to CustomAlbum, so a model of any other type fails here with ClassCastException.
        CustomAlbum customAlbum = (CustomAlbum) h8_2.a((Number) obj2, bindingHolder, "$this$onClick");
        String id = customAlbum.getId();
        // Intrinsics.areEqual is null-safe, so an album with a null id goes to the final branch
        // and opens the detail page rather than throwing.
        if (Intrinsics.areEqual(id, "my_like")) {
            Context context = this.fragment.requireContext();
            Intent intent = new Intent(context, LikedListActivity.class);
            // The activity starts before the analytics try block, so a failure while logging can
            // never stop navigation.
            context.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putString("route", "discovery");
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("my_liked_CK", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                // Logcat gets the event name and the bundle text with the word "Bundle" removed,
                // so "Bundle[{route=discovery, ...}]" is printed as "[{route=discovery, ...}]".
                Log.i("logEvent", "my_liked_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                // Any exception from analytics is caught and logged under the tag "logEvent", so
                // the click still finishes and the red-dot refresh below still runs.
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        } else if (Intrinsics.areEqual(id, "offline")) {
            Context context = this.fragment.requireContext();
            Intent intent = new Intent(context, OfflineActivity.class);
            context.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putString("route", "discovery");
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("offline_CK", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                Log.i("logEvent", "offline_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        } else {
            Context context = this.fragment.requireContext();
            Intent intent = new Intent(context, CustomDetailActivity.class);
            // Only this branch passes the album itself; the liked list and offline screens are
            // opened with no extra.
            intent.putExtra("customAlbum", customAlbum);
            context.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putString("route", "discovery");
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("playlist_view_CK", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                Log.i("logEvent", "playlist_view_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
        FragmentActivity currentActivity = AdController.currentActivity;
        // The refresh job is tied to the current activity; when that is null, the job is skipped
        // without any error and the click still returns Unit.
        if (currentActivity != null) {
            CoroutineLauncher.launch(currentActivity, Dispatchers.getIO(), new ClickRedDotRefresh(customAlbum, null));
        }
        return Unit.INSTANCE;
    }
}
