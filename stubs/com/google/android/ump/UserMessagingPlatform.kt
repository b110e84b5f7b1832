// Stand-in for Google's User Messaging Platform (not served): a consent service under which no
// consent form is required, so a consent update succeeds and then allows ads.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError internal constructor(val errorCode: Int, val message: String)

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class ConsentDebugSettings private constructor() {
    class Builder(context: Context) {
        /**
         * Ignored here: unlike the real library, a debug EEA geography never makes a form
         * required.
         */
        fun setDebugGeography(geography: Int) = this
        fun build() = ConsentDebugSettings()
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = this
        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation private constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    private var updated = false

    fun canRequestAds() = updated

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        // Always succeeds without contacting a server and never calls onFailure; the real service
        // fetches consent status and can fail.
        Handler(Looper.getMainLooper()).post {
            updated = true
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    internal companion object {
        val instance = ConsentInformation()
    }
}

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation.instance

    /** No form is required here, so the form is "dismissed" at once. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(null) }
    }
}
