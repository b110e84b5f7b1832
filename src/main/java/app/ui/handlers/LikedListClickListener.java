/*
 * Opens LikedListActivity from the library screen's liked songs tile after the 800 ms tag
 * debounce, then logs a my_liked_CK event tagged with route library and the device's Android id.
 * Finally it hands a ClickRedDotCopy task for the key my_like to CoroutineLauncher on the IO
 * dispatcher, bound to the current activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.activity.LikedListActivity;

import ads.binder.CoroutineLauncher;
import app.download2.ClickRedDotCopy;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class LikedListClickListener implements View.OnClickListener {
    public final View view;

    public final LibraryFragment owner;

    public LikedListClickListener(ShapeView shapeView, LibraryFragment libraryFragment) {
        this.view = shapeView;
        this.owner = libraryFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with a stored tag of 5000, a click at 5600 is ignored because 600 is not above
        // 800, and one at 5900 is handled.
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            Context requireContext = this.owner.requireContext();
            Intent intent = new Intent(requireContext, LikedListActivity.class);
            requireContext.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                // The route extra records that the tap came from the library screen.
                bundle.putString("route", "library");
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("my_liked_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                Log.i("logEvent", "my_liked_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            FragmentActivity currentActivity = AdController.currentActivity;
            // With no current activity the background task is skipped entirely; nothing waits or
            // retries.
            if (currentActivity != null) {
                CoroutineLauncher.launch(currentActivity, Dispatchers.getIO(), new ClickRedDotCopy("my_like", null));
            }
        }
    }
}
