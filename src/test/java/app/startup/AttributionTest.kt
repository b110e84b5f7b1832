/*
 * Checks how the install is classed as organic or paid from two sources. referrer feeds a stub
 * InstallReferrerClient through the app's InstallReferrerListener, and AdjustAttributionListener
 * is handed an attribution carrying a network name. Both outcomes are read back through
 * AdController.isOrganicUser. setUp makes the user organic and clears the bought-attribution
 * preference before each test.
 */
package app.startup

import android.os.Bundle
import app.discover.AppPrefs
import com.adjust.sdk.AdjustAttribution
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Organic or paid: from the install referrer (utm_medium=organic) and from Adjust's attribution. */
@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    @Before
    fun setUp() {
        AdController.organicInstall = true
        AppPrefs.attributeBuy.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[101], false)
    }

    private fun referrer(text: String) {
        // The stub reports setup as OK straight away and returns a bundle holding the given text
        // under "install_referrer", so the listener runs synchronously inside startConnection.
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", text) })
        }
        // The listener gets the client it reads the referrer from, a logger and the current time.
        client.startConnection(InstallReferrerListener(client, FirstSansFailedLogger.INSTANCE, System.currentTimeMillis()))
    }

    @Test
    fun organicReferrerKeepsTheUserOrganic() {
        referrer("utm_source=google-play&utm_medium=organic")
        assertEquals(true, AdController.isOrganicUser())
    }

    @Test
    fun paidReferrerOrAttributionMakesTheUserPaid() {
        referrer("utm_source=apps&utm_medium=cpc")
        assertEquals(false, AdController.isOrganicUser())

        // Called again here so the Adjust checks start from an organic user, not from the paid
        // result the referrer just produced.
        setUp()
        AdjustAttributionListener(System.currentTimeMillis()).onAttributionChanged(AdjustAttribution().apply { network = "Organic" })
        assertEquals(true, AdController.isOrganicUser())
        // Any network other than "Organic" makes the user paid, even straight after an organic
        // attribution.
        AdjustAttributionListener(System.currentTimeMillis()).onAttributionChanged(AdjustAttribution().apply { network = "Facebook Installs" })
        assertEquals(false, AdController.isOrganicUser())
    }
}
