/*
 * Holds a preload request for a place and scene; InterstitialAdListener passes it to
 * formulaPredict after an interstitial closes, and invoking it calls AdExtKt.preload.
 */
package ads;

import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InterstitialHideAction extends Lambda implements Function0 {

    public final AdPlace place;
    public final AdScene scene;

    public InterstitialHideAction(AdPlace place, AdScene scene) {
        super(0);
        this.place = place;
        this.scene = scene;
    }

    @Override
    public final Object invoke() {
        AdExtKt.preload(this.place, this.scene);
        return Unit.INSTANCE;
    }
}
