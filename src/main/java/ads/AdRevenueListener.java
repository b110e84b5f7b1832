/*
 * Forwards a paid-revenue event from the AppLovin MAX SDK to AdUtils.reportAdImpression. The SDK's
 * revenue, network name and placement are sent with the place, scene, ad id, format and group
 * stored when the listener was built.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.obrenia.music.data.bean.AdModel;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;

import app.ads.AdUtils;

public final class AdRevenueListener implements MaxAdRevenueListener {

    public final AdPlace adPlace;
    public final AdModel adModel;
    public final AdScene scene;
    /**
     * Supplied by the creator and forwarded unchanged with each report.
     */
    public final long startTime;

    public AdRevenueListener(AdPlace place, AdModel model, AdScene scene, long j) {
        this.adPlace = place;
        this.adModel = model;
        this.scene = scene;
        this.startTime = j;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdUtils.reportAdImpression(maxAd.getRevenue(), this.startTime, this.adPlace.name(), this.adModel.getAdSource().getAdId(), maxAd.getNetworkName(), this.scene.name(), this.adModel.getAdSource().getAdvFormat(), maxAd.getNetworkPlacement(), this.adModel.getGroup());
    }
}
