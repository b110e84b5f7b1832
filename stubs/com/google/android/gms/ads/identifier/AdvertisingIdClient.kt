// Stand-in for Google Play services' advertising id (not served): a random id made once per install
// and kept in the app's preferences.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info internal constructor(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        return Info(id)
    }
}
