package ads

import androidx.fragment.app.FragmentActivity
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene

/** The names some callers use for the ad rules of [AdController] and AdExt. */
typealias AdLoader = AdController

object AdManager {
    @JvmStatic
    fun preload(place: AdPlace, scene: AdScene) = ads.preload(place, scene)

    /** The `showAd` with its close action left at the default ([mask] is that default's bit). */
    @JvmStatic
    fun show(activity: FragmentActivity, place: AdPlace, scene: AdScene, showTimes: Int, mask: Int) =
        AdController.showAd(activity, place, scene, showTimes)
}

object AdConfig {
    @JvmStatic
    fun isCloseSwitchOn(place: AdPlace) = place.isCloseSwitchOn()
}
