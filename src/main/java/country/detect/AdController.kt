/*
 * Fetches a remote ad configuration, chooses one variant for this device and loads its ad
 * placements into the shared ads.AdController.configs map. fetchConfig posts device and locale
 * parameters, built by ConfigParamsBuilder, on an IO network scope. A single returned config is
 * used directly, while several are treated as test groups: the group stored in AppPrefs is reused,
 * or else the first or last config is chosen with equal odds and reported to Adjust. applyConfig
 * clears the map and refills it from the chosen config, or from a bundled default when given null,
 * passing every ad id through overrideAdId. Each fetch outcome, success or failure, is logged to
 * Firebase Analytics.
 */
package country.detect

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.initialize
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNet
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.ConfigModel
import com.obrenia.music.data.bean.ConfigModelKt.getConfigBuy
import com.obrenia.music.data.bean.ConfigModelKt.getConfigOrg
import app.startup.AdController.getApplication
import app.startup.AdController.isOrganicUser
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.random.Random

@Suppress("DEPRECATION")
object AdController {

    /**
     * Only applyConfig sets this, and only when it applies a network config; nothing in this
     * object resets it.
     */
    @JvmField
    var configUpdated = false

    init {
        // Runs once, on first access to this object. Relative paths like "abtest/conf" resolve
        // against this base URL; the system property config.server.url replaces it (runs and tests
        // point it at the local server).
        NetConfig.initialize(System.getProperty("config.server.url", "https://config.player.example/")) {
            setErrorHandler(ConfigErrorHandler())
            setConverter(ConfigConverter())
            // 重试机制
            retryOnConnectionFailure(true)
        }
    }

    /**
     * Any exception from the settings lookup becomes an empty string, so request parameters and
     * analytics events carry "" instead of failing.
     */
    @JvmStatic
    fun getAndroidId(application: Application): String {
        return try {
            Settings.Secure.getString(
                application.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns at once without waiting for the response; exceptions from the request or from the
     * block below go to job.catch.
     */
    fun fetchConfig() {
        val job = scopeNet(Dispatchers.IO) {

            Log.i("AdController", "net config request")
            val netConfigs = Post<List<ConfigModel>>(
                "abtest/conf",
                null,
                ConfigParamsBuilder
            ).await()
            // Exactly one config means there is no test split, so the stored group name is cleared
            // and a later multi-config response makes a fresh choice.
            if (netConfigs.size == 1) {
                AppPrefs.testGroupName = ""
                netConfigs.first().let {
                    AppPrefs.setConfig(it)
                    applyConfig(it)
                }
            } else {
                // When a group was recorded earlier, only the config with the same test_group is
                // applied; if none matches, nothing is applied, but configFetched is still set
                // below.
                if (AppPrefs.getTestGroupName2() != "") {
                    // the stored value is "test_name,test_group"
                    val testGroupName = AppPrefs.getTestGroupName2().split(",")
                    // For a stored "exp,B" the split gives ["exp", "B"] and "B" is used; a value
                    // without a comma is used whole.
                    val sameGroup = testGroupName.lastOrNull()
                    netConfigs.find { it.test_group == sameGroup }?.let {
                        AppPrefs.setConfig(it)
                        applyConfig(it)
                    }
                } else {
                    // no group assigned yet: pick the first or last config with equal chance
                    val temp: ConfigModel?
                    if (BigDecimal(Random.nextDouble()).setScale(8, RoundingMode.HALF_UP) < BigDecimal("0.5000000"))
                        // Random.nextDouble is in [0, 1) and is rounded to 8 places, so 0.42 picks
                        // the first config and 0.73 the last; on an empty list both give null and
                        // nothing is applied.
                        temp = netConfigs.firstOrNull()
                    else
                        temp = netConfigs.lastOrNull()

                    if (temp != null) {
                        // Stored as "test_name,test_group" so that later runs can recover the
                        // group after the comma.
                        val temp2 = temp.test_name + "," + temp.test_group
                        AppPrefs.testGroupName = temp2
                        AppPrefs.setConfig(temp)
                        applyConfig(temp)
                        // This event is sent only when a group is first assigned, not on later
                        // runs that reuse the stored group.
                        val event = AdjustEvent("EVENT_TOKEN")
                        event.addCallbackParameter("sy_value", temp2)
                        Adjust.trackEvent(event)
                    }
                }
            }
            // Set after any successful response, even one that applied no config;
            // ConfigParamsBuilder reads it to choose versionNum for later requests.
            AppPrefs.configFetched = true
            // Wrapped so that a failure while logging analytics does not surface as a failed fetch
            // in job.catch.
            try {
                val bundle = Bundle()
                bundle.putString("device", getAndroidId(getApplication()))
                bundle.putString("status", "success")
                FirebaseAnalytics.getInstance(getApplication()).logEvent("global_configuration", bundle)
                // Bundle.toString begins with "Bundle", so removing that word leaves only the
                // braced key-value pairs in the log line.
                val bundleName = bundle.toString()
                Log.i("logEvent", "global_configuration   " + bundleName.replace(
                    "Bundle",
                    ""
                )
                )
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }

        }
        // On failure only the analytics event is sent; no default config is applied here, so the
        // ad map keeps whatever it held before.
        job.catch { throwable ->
            try {
                val bundle = Bundle()
                bundle.putString("device", getAndroidId(getApplication()))
                bundle.putString("status", "failure")
                bundle.putString("message", throwable.message)
                FirebaseAnalytics.getInstance(getApplication()).logEvent("global_configuration", bundle)
                val bundleName = bundle.toString()
                Log.i("logEvent", "global_configuration   " + bundleName.replace(
                    "Bundle",
                    ""
                )
                )
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }

        }
    }

    /**
     * Runs against each POST request, so every value is read when the request is built; any getter
     * that throws falls back to "" or 0.
     */
    private val ConfigParamsBuilder: BodyRequest.() -> Unit = {
            param(
                "bundle_id" to "org.example.audio",
                "versionNum" to (ads.isAdmobTestMode().let {
                    // versionNum trace: in test mode, organic users send 99998, non-organic users
                    // send 99997 before the first successful fetch and 99999 after it; outside
                    // test mode, organic users send 28889, non-organic users send 77777 before the
                    // first fetch and afterwards the installed versionCode, or 0 if the lookup
                    // fails.
                    if (it) {
                        if (isOrganicUser()) 99998 else {
                            if (!AppPrefs.configFetched) 99997 else 99999
                        }
                    } else {
                        if (isOrganicUser()) 28889 else {
                            if (!AppPrefs.configFetched) 77777
                            else

                                try {
                                    val application = getApplication()
                                    val pInfo = application.getPackageManager().getPackageInfo(
                                        application.packageName,
                                        0
                                    )
                                    pInfo.versionCode
                                } catch (e: Exception) {
                                    0
                                }
                        }
                    }
                }),
                "deviceCode" to getAndroidId(getApplication()),
                "adid" to (
                        try {
                            val application = getApplication()
                            // A null advertising id and a failed lookup both become an empty
                            // string.
                            AdvertisingIdClient.getAdvertisingIdInfo(application).id ?: ""
                        } catch (e: Exception) {
                            ""
                        }),
                "qtSdk" to Build.VERSION.SDK_INT,
                "productLang" to Locale.getDefault().language,
                "nationName" to Locale.getDefault().country,
                "nowTime" to System.currentTimeMillis(),
                "publicNet" to (try {
                    val application = getApplication()
                    val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // networkOperator is the MCC+MNC of the registered network and is empty when
                    // the device is not registered, in which case the SIM operator is used.
                    var carrierName = tm.networkOperator
                    if (carrierName.isEmpty()) {
                        carrierName = tm.simOperator
                    }
                    carrierName
                } catch (e: Exception) {
                    ""
                }),
                "stateSim" to (try {
                    val application = getApplication()
                    (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                } catch (e: Exception) {
                    ""
                }),
                "useFirst" to (try {
                    val application = getApplication()
                    val packageInfo =
                        application?.packageManager?.getPackageInfo(application.packageName, 0)
                    // Install time in epoch milliseconds, or 0 when the package info is
                    // unavailable.
                    packageInfo?.firstInstallTime ?: 0L
                } catch (e: Exception) {
                    0L
                })
            )
        }

    /**
     * Clearing first means placements missing from the new config are dropped. Entries are matched
     * to AdPlace by exact name, and entries whose adv matches no AdPlace are skipped. Ad ids are
     * rewritten in place on the passed config objects.
     */
    fun applyConfig(netConfig: ConfigModel?) {
        ads.AdController.configs.clear()

        if (netConfig != null) {
            netConfig.adConfigs.forEach {
                for (value in AdPlace.values()) {
                    if (value.name == it.adv) {
                        it.inAdvArrays.forEach { it2 ->
                            it2.adId = overrideAdId(it2.advFormat, it2.adId)
                        }
                        ads.AdController.configs[value] = it
                    }
                }
            }
            Log.i("AdController", "net config update")
            configUpdated = true
        } else {//使用本地默认配置
            // The null path picks the organic or paid default, stores it in AppPrefs and leaves
            // configUpdated unchanged.
            val defConfig = if (isOrganicUser()) {
                getConfigOrg()
            } else {
                getConfigBuy()
            }
            AppPrefs.setConfig(defConfig)
            defConfig.adConfigs.forEach {
                for (value in AdPlace.values()) {
                    if (value.name == it.adv) {
                        it.inAdvArrays.forEach { it2 ->
                            it2.adId = overrideAdId(it2.advFormat, it2.adId)
                        }
                        ads.AdController.configs[value] = it
                    }
                }
            }
            Log.i("AdController", "local config update")
        }
    }

    // in test mode every ad format is served with a fixed test id
    fun overrideAdId(advFormat: String, adId: String): String {
        // Formats are matched by exact string, so any value other than "open" or "fnav", including
        // a misspelled one, gets the else id.
        if (ads.isAdmobTestMode()) {
            return when (advFormat) {
                "open" -> {
                    "b3a2n4b2b3a2n4b2"
                }
                "fnav" -> {
                    "b3a2n4b3b3a2n4b3"
                }
                else -> {
                    "b3a2n4b1b3a2n4b1"
                }
            }
        } else {
            return adId
        }
    }
}
