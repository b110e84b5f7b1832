package base

import android.app.Application
import app.startup.AdController

/** Start-up state the splash screen reads: cold or hot start, and whether the ad SDK has started. */
object AppStartup {
    /** True until the first splash screen is left; a later splash is a hot start. */
    @JvmStatic
    var isColdStart = true

    /** Set by the Application once the ad SDK reports it has started. */
    @Volatile
    @JvmStatic
    var adReady = false

    @JvmStatic
    fun appContext(): Application = AdController.getApplication()

    @JvmStatic
    fun isAdReady() = adReady

    @JvmStatic
    fun isOrganicUser() = AdController.isOrganicUser()
}
