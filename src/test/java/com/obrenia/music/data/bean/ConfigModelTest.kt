/*
 * Writes the embedded config, with its ad configs, to a Parcel and checks that CREATOR reads back
 * an equal object.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigModelTest {

    @Test
    fun embeddedConfigSurvivesAParcelWithItsAdPlaces() {
        val config = ConfigModelKt.getConfigBuy()
        assertTrue(config.adConfigs.isNotEmpty())
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so reading has to start again from zero.
        parcel.setDataPosition(0)
        assertEquals(config, ConfigModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
