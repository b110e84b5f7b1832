/*
 * Tracks loading of an app-open ad through AppLovin MAX; the display callbacks only check their
 * arguments. On success it caches a new AdModel under the ad format in AdController.loadedAds,
 * clears that format's loading flag, logs, reports the load and its revenue to AdUtils, and
 * records the place. On failure it only logs, clears the loading flag and records the place.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.obrenia.music.data.bean.AdModel;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.data.bean.AdSource;

import kotlin.collections.CollectionsKt;

import app.ads.AdUtils;


import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdLoadListener implements MaxAdListener {

    public final AdSource adSource;
    public final MaxAppOpenAd openAd;
    public final AdPlace adPlace;
    public final AdScene scene;
    public final long startTime;

    public OpenAdLoadListener(AdSource adSource, MaxAppOpenAd maxAppOpenAd, AdPlace adPlace, AdScene adScene, long j) {
        this.adSource = adSource;
        this.openAd = maxAppOpenAd;
        this.adPlace = adPlace;
        this.scene = adScene;
        this.startTime = j;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) { Intrinsics.checkNotNullParameter(maxAd, "p0"); }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) { Intrinsics.checkNotNullParameter(maxAd, "p0"); }

    @Override
    public final void onAdHidden(MaxAd maxAd) { Intrinsics.checkNotNullParameter(maxAd, "p0"); }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        Log.d("AdController", "loadOpen failed --- place=" + this.adPlace + ", scene=" + this.scene + ", code=" + maxError.getCode());
        // The flag is cleared on failure as well as on success, so the format is not left marked
        // as loading.
        AdController.loadingFlags.put(this.adSource.getAdvFormat(), false);
        AdController.recordStartPlace(this.adPlace);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        double revenue;
        if (AdExtKt.isAdmobTestMode()) {
            // In test mode the revenue is picked at random from 10, 20 or 30 instead of the SDK
            // value, so both the cache and the report carry that random figure.
            revenue = ((Number) CollectionsKt.random(CollectionsKt.listOf(new Integer[]{10, 20, 30}), Random.Default)).intValue();
        } else {
            revenue = maxAd.getRevenue();
        }
        // The cached model holds the MaxAppOpenAd itself, with its revenue, source and load time;
        // the display listener removes this entry by format when the ad shows or fails to show.
        AdController.loadedAds.put(this.adSource.getAdvFormat(), new AdModel(this.openAd, revenue, this.adSource, System.currentTimeMillis(), null, null, AdExtKt.hasCustomConfig(), null));
        AdController.loadingFlags.put(this.adSource.getAdvFormat(), false);
        Log.d("AdController", "loadOpen successful --- place=" + this.adPlace + ", scene=" + this.scene + "，revenue=" + revenue);

        String networkName = maxAd.getNetworkName();
        String networkPlacement = maxAd.getNetworkPlacement();
        // The placement must be non-null or this check throws before the report is sent, while the
        // network name is passed without a check.
        Intrinsics.checkNotNullExpressionValue(networkPlacement, "p0.networkPlacement");
        AdUtils.trackAdEventSimple(revenue, this.startTime, this.adPlace.name(), this.adSource.getAdId(), networkName, this.scene.name(), this.adSource.getAdvFormat(), networkPlacement, AdExtKt.hasCustomConfig());
        AdController.recordStartPlace(this.adPlace);
    }
}
