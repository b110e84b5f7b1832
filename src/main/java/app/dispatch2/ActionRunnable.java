/*
 * Bundles one of four deferred actions into a Runnable: the constructor stores a selector and
 * three untyped values, and run casts those values to the types the selected branch expects and
 * makes a single call with them. Case 0 forwards load data for a window index and period id, and
 * case 1 hands a format and a cache key to a cache manager. Case 2 passes all three values to a
 * static method. Any other kind applies a diff result to a binding adapter and then runs an
 * optional listener. A value of the wrong type for the chosen kind fails with a ClassCastException
 * when run is called.
 */
package app.dispatch2;

import android.util.Pair;

import app.dispatch3.VideoCacheManager;

import lazyinit.LazyRef;

import com.drake.brv.BindingAdapter;

import mediacommon.FormatInfo;

import mediasource.LoadData;
import mediasource.Source;

import mediautil.Platform;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks over three captured values; kind selects the task.
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1 and 2 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final Object first, second, third;

    public ActionRunnable(int kind, Object a1, Object a2, Object a3) {
        this.kind = kind;
        first = a1;
        second = a2;
        third = a3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.m_2.a_2 forwarder = (androidx.media3.exoplayer.m_2.a_2) first;
                Pair windowAndMediaPeriodId2 = (Pair) second;
                LoadData loadData = (LoadData) third;
                // The pair must carry an Integer first and a Source.PeriodId second; other element
                // types throw ClassCastException here.
                forwarder.this$0.h.e0(
                        (Integer) windowAndMediaPeriodId2.first, (Source.PeriodId) windowAndMediaPeriodId2.second, loadData);
                return;
            case 1:
                VideoCacheManager.Callback callback = (VideoCacheManager.Callback) first;
                FormatInfo mediaItemInfo = (FormatInfo) second;
                CacheKey key2 = (CacheKey) third;
                VideoCacheManager videoCacheMgr = callback.manager;
                int sdkInt = Platform.sdkInt;
                videoCacheMgr.onFormatReady(mediaItemInfo, key2);
                return;
            case 2:
                com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) first, (com.applovin.impl.sdk.ad.b_2) second,
                        (com.applovin.impl.sdk.c_2.b_2) third);
                return;
            default:
                androidx.recyclerview.widget.o_2.d_2 diffResult = (androidx.recyclerview.widget.o_2.d_2) first;
                BindingAdapter adapterSetup = (BindingAdapter) second;
                Runnable listener = (Runnable) third;
                LazyRef defaults = BindingAdapter.defaults;
                // Throws if the diff result or the adapter is null; only the listener may be null,
                // and it runs only after the diff has been applied.
                Intrinsics.checkNotNullParameter(diffResult, "$diffResult");
                Intrinsics.checkNotNullParameter(adapterSetup, "this$0");
                diffResult.a(adapterSetup);
                if (listener != null) listener.run();
                break;
        }
    }
}
