/*
 * Handles display events of an interstitial ad shown through AppLovin MAX and keeps the show
 * counters in AppPrefs. A display removes the cached ad, increments the daily and total show
 * counts, stamps the last show time, adds one to a per-ad-id count stored as JSON, and records the
 * first-ever show time. A click is reported and marked in the shared flag. On close, the
 * completion runs and formulaPredict gets that flag plus an action that preloads the next ad for
 * the same place and scene. A failed display removes the cached ad, runs the completion and
 * preloads at once.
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

import app.download2.PlayerUtils;

import app.player.PopUtil;

import settings.Setting;

import country.detect.GsonHolder;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener implements MaxAdListener {

    public final AdModel adModel;
    public final AdPlace adPlace;
    public final AdScene scene;
    public final Function0<Unit> onComplete;
    /**
     * A BooleanRef shared with the creator; onAdClicked sets it and onAdHidden passes its value to
     * formulaPredict.
     */
    public final BooleanRef clicked;
    public final long startTime;

    public InterstitialAdListener(AdModel adModel, AdPlace adPlace, AdScene adScene, ActionInvoker actionInvoker, BooleanRef booleanRef, long j) {
        this.adModel = adModel;
        this.adPlace = adPlace;
        this.scene = adScene;
        this.onComplete = actionInvoker;
        this.clicked = booleanRef;
        this.startTime = j;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.clicked.element = true;
        AdUtils.trackAdClick(maxAd.getRevenue(), this.startTime, this.adPlace.name(), this.adModel.getAdSource().getAdId(), maxAd.getNetworkName(), this.scene.name(), this.adModel.getAdSource().getAdvFormat(), maxAd.getNetworkPlacement(), this.adModel.getGroup());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        AdController.loadedAds.remove(AdExtKt.resolveAdvFormat(this.adModel.getAdSource().getAdvFormat()));
        this.onComplete.invoke();
        AdExtKt.preload(this.adPlace, this.scene);
        Log.d("AdController", "showInt failed --- place=" + this.adPlace.name() + ", scene=" + this.scene);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AppPrefs inst = AppPrefs.INSTANCE;
        inst.getClass();
        Setting lastShowTime = AppPrefs.adIntShowTime2;
        KProperty<Object>[] delegates = AppPrefs.delegates;
        // The daily count resets when the stored last show time is not on the same day. The reset
        // happens before the increment, so the first show on a new day stores 1.
        if (!PlayerUtils.isSameDay(((Number) lastShowTime.getValue(inst, delegates[97])).longValue())) {
            AppPrefs.adIntShowTimes2.setValue(inst, delegates[96], 0);
        }
        Setting dailyShowTimes = AppPrefs.adIntShowTimes2;
        int dailyCount = ((Number) dailyShowTimes.getValue(inst, delegates[96])).intValue() + 1;
        dailyShowTimes.setValue(inst, delegates[96], dailyCount);
        Setting totalShowTimes = AppPrefs.totalAdIntShowTimes;
        int totalCount = ((Number) totalShowTimes.getValue(inst, delegates[95])).intValue() + 1;
        totalShowTimes.setValue(inst, delegates[95], totalCount);
        long currentTimeMillis = System.currentTimeMillis();
        // The last show time is written after the counts, so the same-day check above always
        // compares against the previous display.
        lastShowTime.setValue(inst, delegates[97], currentTimeMillis);

        // 移除一次使用后的广告
        AdController.loadedAds.remove(AdExtKt.resolveAdvFormat(this.adModel.getAdSource().getAdvFormat()));
        Log.d("AdController", "showInt --- place=" + this.adPlace.name() + ", scene=" + this.scene);

        Map<String, Integer> m = AdExtKt.parseWeightMap(inst.getFullAdShowTimes2());
        // Counts shows per ad id: a stored map {"a":2} becomes {"a":3} when ad a shows again, and
        // an id not yet in the map is added with 1.
        if (m.containsKey(this.adModel.getAdSource().getAdId())) {
            Integer num = m.get(this.adModel.getAdSource().getAdId());
            Intrinsics.checkNotNull(num);
            m.put(this.adModel.getAdSource().getAdId(), Integer.valueOf(num.intValue() + 1));
        } else {
            m.put(this.adModel.getAdSource().getAdId(), 1);
        }
        String jsonString = GsonHolder.getGson().toJson(m);
        Intrinsics.checkNotNullExpressionValue(jsonString, "gson.toJson(map)");
        inst.setFullAdShowTimes(jsonString);

        // The app-open listener writes the same first-show setting, so whichever format shows
        // first sets it and zero means no ad has shown yet.
        if (inst.getAdFirstShowTime2() == 0L) {
            long currentTimeMillis2 = System.currentTimeMillis();
            AppPrefs.adFirstShowTime.setValue(inst, delegates[31], currentTimeMillis2);
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.onComplete.invoke();
        // Unlike the app-open listener, preloading is not called directly here: it is passed to
        // formulaPredict as an InterstitialHideAction, together with whether the ad was clicked.
        AdExtKt.formulaPredict(this.adModel, this.clicked.element, new InterstitialHideAction(this.adPlace, this.scene));

        app.startup.AdController.getAdController().onInterstitialHidden();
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
