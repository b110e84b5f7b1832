/*
 * Reports clicks and revenue for an ad shown inside FnavActivity to AdUtils. Place, scene and the
 * AdModel are read from the activity, and revenue, network name and placement from the MaxAd. The
 * activity's adModel must be set before either callback fires, because each read is null-checked
 * and throws otherwise. A click also sets the activity's adReady flag.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.obrenia.music.ad.FnavActivity;
import com.obrenia.music.data.bean.AdEventListener;
import com.obrenia.music.data.bean.AdModel;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FnavAdEventListener implements AdEventListener {

    public final FnavActivity activity;
    public final MaxAd maxAd;
    public final long startTime;

    public FnavAdEventListener(FnavActivity fnavActivity, MaxAd maxAd, long j) {
        this.activity = fnavActivity;
        this.maxAd = maxAd;
        this.startTime = j;
    }

    @Override
    public final void onClick() {
        FnavActivity fnavActivity = this.activity;
        String place = fnavActivity.getPlace();
        AdModel adModel = this.activity.adModel;
        Intrinsics.checkNotNull(adModel);
        String adId = adModel.getAdSource().getAdId();
        String networkName = this.maxAd.getNetworkName();
        String scene = this.activity.getScene();
        AdModel adModel2 = this.activity.adModel;
        Intrinsics.checkNotNull(adModel2);
        String advFormat = adModel2.getAdSource().getAdvFormat();
        double revenue = this.maxAd.getRevenue();
        String networkPlacement = this.maxAd.getNetworkPlacement();

        // Click logging passes the model's group, as revenue logging does.
        AdUtils.trackAdClick(revenue, this.startTime, place, adId, networkName, scene, advFormat, networkPlacement, adModel2.getGroup());
        // Set only after the click report has been sent, so a failed null check above leaves the
        // flag unchanged.
        this.activity.adReady = true;
    }

    @Override
    public final void onRevenue() {
        double revenue = this.maxAd.getRevenue();
        FnavActivity fnavActivity = this.activity;
        String place = fnavActivity.getPlace();
        AdModel adModel = this.activity.adModel;
        Intrinsics.checkNotNull(adModel);
        String adId = adModel.getAdSource().getAdId();
        String networkName = this.maxAd.getNetworkName();
        // Unlike onClick, revenue reporting requires a non-null network name and placement and
        // throws if the SDK returns null for either.
        Intrinsics.checkNotNullExpressionValue(networkName, "maxAd.networkName");
        String scene = this.activity.getScene();
        AdModel adModel2 = this.activity.adModel;
        Intrinsics.checkNotNull(adModel2);
        String advFormat = adModel2.getAdSource().getAdvFormat();
        String networkPlacement = this.maxAd.getNetworkPlacement();
        Intrinsics.checkNotNullExpressionValue(networkPlacement, "maxAd.networkPlacement");
        AdModel adModel3 = this.activity.adModel;
        Intrinsics.checkNotNull(adModel3);
        // Group comes from a third separate read of the activity's model and is passed as the last
        // report argument, in the same order used for clicks.
        boolean group = adModel3.getGroup();

        AdUtils.reportAdImpression(revenue, this.startTime, place, adId, networkName, scene, advFormat, networkPlacement, group);
    }
}
