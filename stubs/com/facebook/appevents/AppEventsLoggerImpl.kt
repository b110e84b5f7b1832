// Stand-in for the Facebook SDK's app-event logger (not served): keeps the events and purchases it
// is given, in order.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Collections
import java.util.Currency

class AppEventsLoggerImpl(context: Context, applicationId: String?) {
    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {
        events += Event(eventName, valueToSum, parameters ?: Bundle())
    }

    fun logPurchase(amount: BigDecimal, currency: Currency, parameters: Bundle?, isImplicitlyLogged: Boolean, operationalData: Any?) {
        events += Event("fb_mobile_purchase", amount.toDouble(), parameters ?: Bundle())
    }

    data class Event(val name: String, val valueToSum: Double, val parameters: Bundle)

    companion object {
        @JvmField
        val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())
    }
}
