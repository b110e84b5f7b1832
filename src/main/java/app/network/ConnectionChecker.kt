/*
 * Goes through the deprecated activeNetworkInfo; a missing service or no active network gives
 * false, since the chain is compared with true.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/** Whether the device has a connected network. */
object ConnectionChecker {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
