// Stand-in for the AppLovin SDK (not served): its start, reported to the listener on the main thread.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdkConfiguration internal constructor()

class AppLovinSdk private constructor() {
    fun interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration)
    }

    fun initializeSdk(listener: SdkInitializationListener?) {
        Handler(Looper.getMainLooper()).post { listener?.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
