/*
 * Handles display events of an app-open ad shown through AppLovin MAX. Whether the ad shows or
 * fails to show, the cached ad for its format is removed from AdController.loadedAds. When it
 * fails or is closed, the completion callback runs and a new ad is preloaded for the same place
 * and scene. Clicks are reported to AdUtils, and the first successful display ever stores its time
 * in AppPrefs. The load callbacks do nothing here.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obrenia.music.data.bean.AdModel;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;

import kotlin.Unit;

import app.ads.AdUtils;

import app.discover.AppPrefs;

import app.player.PopUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdListener implements MaxAdListener {

    public final AdModel adModel;
    public final AdPlace adPlace;
    public final AdScene scene;
    public final Function0<Unit> onComplete;
    public final long startTime;

    public AppOpenAdListener(AdModel adModel, AdPlace adPlace, AdScene adScene, ActionRunner actionRunner, long j) {
        this.adModel = adModel;
        this.adPlace = adPlace;
        this.scene = adScene;
        this.onComplete = actionRunner;
        this.startTime = j;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdUtils.trackAdClick(maxAd.getRevenue(), this.startTime, this.adPlace.name(), this.adModel.getAdSource().getAdId(), maxAd.getNetworkName(), this.scene.name(), this.adModel.getAdSource().getAdvFormat(), maxAd.getNetworkPlacement(), this.adModel.getGroup());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        // The raw format is used as the key, whereas the interstitial listener maps the format
        // through resolveAdvFormat first.
        AdController.loadedAds.remove(this.adModel.getAdSource().getAdvFormat());
        this.onComplete.invoke();
        AdExtKt.preload(this.adPlace, this.scene);
        Log.d("AdController", "showOpen failed --- place=" + this.adPlace.name() + ", scene=" + this.scene);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AppPrefs inst = AppPrefs.INSTANCE;
        // Zero means no display has been recorded yet, so only the first display ever writes the
        // timestamp; later displays leave it unchanged.
        if (inst.getAdFirstShowTime2() == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            AppPrefs.adFirstShowTime.setValue(inst, AppPrefs.delegates[31], currentTimeMillis);
        }
        // Clear app open ad buffer
        AdController.loadedAds.remove(this.adModel.getAdSource().getAdvFormat());
        Log.d("AdController", "showOpen --- place=" + this.adPlace.name() + ", scene=" + this.scene);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        // Closing runs the same completion and preload as a failed display, followed by a call to
        // PopUtil.recordAdThank.
        this.onComplete.invoke();
        AdExtKt.preload(this.adPlace, this.scene);
        PopUtil.recordAdThank();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        Intrinsics.checkNotNullParameter(s, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }
}
