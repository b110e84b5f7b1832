// Stand-in for Google Mobile Ads (not served): the start's listener and status.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
