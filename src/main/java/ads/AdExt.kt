/*
 * Decides when ads for a place are loaded and shown, which ad source a place uses, and how a
 * stored predicted ecpm is updated. recordShowEvent, recordLoadEvent and preload all begin with
 * pickAdSource and do nothing when it finds no source. The play counters they raise are compared
 * against per-place baselines that setShowTimes writes into AppPrefs. The ecpm values in AppPrefs
 * decide whether pickAdSource matches by ecpm range or falls back to weight. isCacheValid reads
 * AdController.loadedAds and removes expired entries from it.
 */
package ads

import android.os.Bundle
import android.util.Log
import ads.binder.CoroutineLauncher
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.obrenia.music.data.bean.AdModel
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.AdSource
import com.drake.net.scope.AndroidScope
import country.detect.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import androidx.fragment.app.FragmentActivity
import app.startup.AdController.application
import java.util.concurrent.atomic.AtomicInteger

@JvmField
val counter = AtomicInteger()

/**
 * Maps "int" and "fnav" to "full" when config2.switch_staege is 1, so resolveAdvFormat("int")
 * gives "full" then. Any other input, or any other switch value, is returned unchanged.
 */
fun resolveAdvFormat(format: String): String = with(format) {
    when (this) {
        "int" -> {
            if (AppPrefs.config2.switch_staege == 1) "full" else this
        }
        "fnav" -> {
            if (AppPrefs.config2.switch_staege == 1) "full" else this
        }
        else -> this
    }
}

/** The same count, with the activity passed first (how the screens call it). */
@JvmName("recordShowEventFor")
fun recordShowEvent(activity: FragmentActivity, place: AdPlace, scene: AdScene) = activity.recordShowEvent(place, scene)

/**
 * 播放起播次数 + 1
 */
fun FragmentActivity.recordShowEvent(place: AdPlace, showAdScene: AdScene) {
    // Returns before the counter is raised, so a play with no ad source is not counted.
    val adSource = place.pickAdSource() ?: return
    AppPrefs.startCount++
    val num = AppPrefs.startCount
    // Counts plays since the baseline that setShowTimes stores for oneint.
    val diff: Int = num - AppPrefs.oneint
    // 首次展示
    val firstDisplay = adSource.first_display ?: 1
    // 显示间隔
    val interval = adSource.interval_number.takeIf { it != 0 } ?: 5
    // 起播上n首时预加载首次展示前
    val preload = adSource.preload_number ?: -1
    // Loads ahead of the show. With interval 5 and preload 2, the load fires when diff is 3. A
    // preload of 0 or less never loads here.
    if (preload > 0 && diff == interval - preload) {
        AdController.loadAdsForPlace(place, showAdScene)
    }
    // Integer division, so this shows once diff reaches the interval. With oneint 10 and interval
    // 5, start count 15 gives diff 5, and 5 / 5 = 1 shows. A negative diff never passes. Replacing
    // an interval of 0 with 5 keeps this division from dividing by zero.
    if (num == firstDisplay || diff / interval >= 1) {
        AdController.showAd(this, place, showAdScene, num)
    }
}

/**
 * 计算新的预测基准值
 *
 * @param click 是否为点击回调
 */
fun AdModel.formulaPredict(
    click: Boolean,
    onFinish: () -> Unit
) {
    // Runs on the IO dispatcher. Any exception thrown in the block goes to the catch handler
    // below.
    AndroidScope(dispatcher = Dispatchers.IO).launch {
        // With switch_pre at 1, the coroutine ends at once. Neither the stored prediction nor
        // onFinish is touched.
        if (AppPrefs.config2.switch_pre == 1) {
            return@launch
        }
        val localDspRank = adSource.dsp_rank ?: "1,20000"
        // Turns "1-20000" into [1, 20000]. A part that is not an integer throws and lands in the
        // catch handler.
        val list = localDspRank.replace("-", ",").split(",").map { it.toInt() }
        // Pairs consecutive bounds. An odd count leaves a one-item chunk, and ListToPairTransform
        // then throws on index 1.
        val pairs = list.chunked(2, ListToPairTransform)
        val ecpm =
            if (adSource.advFormat == "int") AppPrefs.intAdEcpm else AppPrefs.fnavAdEcpm
        // Ranges are half-open. ecpm 20000 does not match (1, 20000), and no match gives -1.
        val rangIndex = pairs.indexOfFirst { it.first <= ecpm && ecpm < it.second }
        // Formulas are separated by "+", one per range, each written as "a,b,c,d". Index -1 or a
        // missing formula leaves a=1 and b=c=d=0, so newEcpm equals currentEcpm.
        val predictFormulaStr = adSource.pre_fun ?: "0.8,0,0,0"
        // 拿到对应的那个公式
        val predictFormula =
            predictFormulaStr.split("+").getOrNull(rangIndex)?.split(",")
        val a = predictFormula?.getOrNull(0)?.toFloat() ?: 1f
        val b = predictFormula?.getOrNull(1)?.toFloat() ?: 0f
        val c = predictFormula?.getOrNull(2)?.toFloat() ?: 0f
        val d = predictFormula?.getOrNull(3)?.toFloat() ?: 0f
        val currentEcpm =
            if (adSource.advFormat == "int") AppPrefs.intAdEcpm2 else AppPrefs.fnavAdEcpm2
        // The ecpm read above is the value used as showTimes.
        val showTimes = ecpm
        val clickValue = if (click) 1 else 0
        // With the default formula and currentEcpm 100: 0.8 * 100 - 0 - 0 + 0 = 80.
        var newEcpm = a * currentEcpm - b * showTimes - c * clickValue + d
        // A negative result is clamped to a small positive value, not to zero.
        if (newEcpm < 0.0f) {
            newEcpm = 0.000001f
        }
        // Any format other than "int" writes the fnav prediction.
        if (adSource.advFormat == "int") {
            AppPrefs.intPredictEcpm = newEcpm
        } else {
            AppPrefs.fnavPredictEcpm = newEcpm
        }
        Log.i(
            "AdController",
            "formula predict---type=${adSource.advFormat}" +
                    ", a=$a" +
                    ", b=$b" +
                    ", c=$c" +
                    ", d=$d" +
                    ", ecpm=$currentEcpm" +
                    ", showTimes=$showTimes" +
                    ", click=$clickValue" +
                    ", newEcpm=$newEcpm"
        )
        onFinish()
    }.catch { e ->
        Log.e("AdController", "formula predict error---" + e.message)
        // onFinish is called before the report, so a failing report cannot hold it back. Report
        // errors are only logged.
        onFinish()
        // 统计数据上报
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(application))
            bundle.putString("message", e.message)
            FirebaseAnalytics.getInstance(application).logEvent("formula_predict_error", bundle)
            val bundleAsString = bundle.toString()
            Log.i("logEvent", "formula_predict_error" + "   " + bundleAsString.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
    }
}

/**
 * 是否是admob的测试模式
 */
fun isAdmobTestMode(): Boolean =
    application.getString(R.string.admobId) == "ca-app-pub-3940256099942544~3347511713"

/**
 * 为空时返回空表，否则解析已保存的配置
 */
fun parseWeightMap(json: String): Map<String, Int> {
    // An empty string gives a new empty map without calling Gson.
    if (json.isEmpty()) {
        return LinkedHashMap()
    }
    return GsonHolder.gson.fromJson(json, object : TypeToken<MutableMap<String, Int>>() {}.type)
}

/**
 * 是否有自定义配置
 */
fun hasCustomConfig(): Boolean =
    AppPrefs.getTestGroupName2().isNotEmpty()

/**
 * 根据ecpm预测或权重抽取出对应的adSource
 */
fun AdPlace.pickAdSource(): AdSource? {
    // A place with no config has no source.
    val adConfig = AdController.configs[this] ?: return null
    // 开启预测
    val adecmp: Float = AppPrefs.intAdEcpm2
    val adecmp2: Float = AppPrefs.fnavAdEcpm2
    // The prediction path runs only when neither stored value equals 1000000f.
    if (adecmp != 1000000f && adecmp2 != 1000000f) {
        // A tie chooses "fnav".
        val advFormat = if (adecmp > adecmp2) "int" else "fnav"
        val maxEcpm = if (adecmp > adecmp2) adecmp else adecmp2
        // Candidates are checked in list order, and the first whose range holds maxEcpm wins.
        val jsqjMap = AdController.configs[this]?.inAdvArrays?.filter { it.advFormat == advFormat }
        jsqjMap?.forEach { advSource ->
            val jzqj = advSource.jzqj?.split(",")
            // The left bound is exclusive and the right inclusive. A missing jzqj gives (0, 0],
            // and a single value gives (v, v]. Neither can match.
            val jsqjl: Float = jzqj?.firstOrNull()?.toFloat() ?: 0f
            val jsqjr: Float = jzqj?.lastOrNull()?.toFloat() ?: 0f
            if (maxEcpm > jsqjl && maxEcpm <= jsqjr) {
                Log.i("AdController", "formula predicted adSource---$advSource")
                return advSource
            }
        }

        // No matching range returns null here, without falling back to weight.
        return null
    }
    // 首先默认根据权重优先获取
    val adSource = adConfig.inAdvArrays.maxByOrNull { it.adScale }
    Log.i("AdController", "max weight adSource---$adSource")
    return adSource

}

/**
 * 预加载
 *
 * @param place
 * @param showAdScene
 */
fun preload(place: AdPlace, showAdScene: AdScene) {
    val adSource = place.pickAdSource() ?: return
    // A null or negative preload_number skips preloading.
    val preloadNumber = adSource.preload_number ?: return
    if (preloadNumber < 0) {
        return
    }
    CoroutineLauncher.launch {
        // Start places load after preloadNumber seconds, for example after 3000 ms for 3. Other
        // places load here only when the number is 0. A positive number for them is handled by the
        // diff check in recordShowEvent and recordLoadEvent.
        if (place == AdPlace.htstart || place == AdPlace.start) {
            // 就延迟n秒预加载
            delay(preloadNumber * 1000L)
            AdController.loadAdsForPlace(place, showAdScene)
        } else if (preloadNumber == 0) {
            AdController.loadAdsForPlace(place, showAdScene)
        }
    }
}

/**
 * 广告缓存是否有效，过期则清除
 */
fun isCacheValid(place: String): Boolean {
    // An absent key is invalid. A present key whose model is null stays valid.
    var valid = AdController.loadedAds.containsKey(place)
    if (valid) {
        // "open" expires after 230 minutes and every other place after 50. An ad loaded 51 minutes
        // ago for "reward" is therefore expired.
        val EXPIRATION_DURATION = if (place == "open") 230 * 60 * 1000L else 50 * 60 * 1000L
        val model = AdController.loadedAds[place]
        // 过期
        val expired = model != null && System.currentTimeMillis() - model.time >= EXPIRATION_DURATION
        if (expired) {
            // Removing the entry makes later checks see it as absent.
            AdController.loadedAds.remove(place)
            Log.i("AdController", "$place ad expired")
        }
        valid = !expired
    }
    return valid
}

/**
 * 设置广告展示次数
 */
fun setShowTimes(place: AdPlace, num: Int) {
    // Stores the baseline for the six int places. recordShowEvent subtracts the oneint value and
    // recordLoadEvent the switchint value. Other places are ignored.
    when (place) {
        AdPlace.oneint -> {
            AppPrefs.oneint = num
        }
        AdPlace.twoint -> {
            AppPrefs.twoint = num
        }
        AdPlace.backint -> {
            AppPrefs.backint = num
        }
        AdPlace.switchint -> {
            AppPrefs.switchint = num
        }
        AdPlace.getsongint -> {
            AppPrefs.getsongint = num
        }
        AdPlace.closeint -> {
            AppPrefs.closeint = num
        }
        else -> {

        }
    }

}

/**
 * 播放起播次数 + 1
 */
fun FragmentActivity.recordLoadEvent(place: AdPlace, showAdScene: AdScene) {
    // Works like recordShowEvent, but counts adShowTimes against the switchint baseline.
    val adSource = place.pickAdSource() ?: return
    AppPrefs.adShowTimes++
    val adShowTimes = AppPrefs.adShowTimes
    val diff: Int = adShowTimes - AppPrefs.switchint
    // 首次展示
    val firstDisplay = adSource.first_display ?: 1
    // 显示间隔
    val interval = adSource.interval_number.takeIf { it != 0 } ?: 5
    // 起播上n首时预加载首次展示前
    val preload = adSource.preload_number ?: -1
    if (preload > 0 && diff == interval - preload) {
        AdController.loadAdsForPlace(place, showAdScene)
    }
    if (adShowTimes == firstDisplay || diff / interval >= 1) {
        AdController.showAd(this, place, showAdScene, adShowTimes)
    }
}

/**
 * 关闭开关是否开启
 */
fun AdPlace.isCloseSwitchOn(): Boolean {
    // A missing config or a null switch counts as off.
    return AdController.configs[this]?.closeSwitch == true
}
