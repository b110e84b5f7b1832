/*
 * Checks that an install whose referrer property reads as organic goes from the splash to
 * LocalActivity. The class hooks set the property before any test and clear it afterwards, so it
 * does not leak into other classes in the same JVM. The test resets AdController and a preference,
 * starts the playback service, then reuses StartTest.fromLauncher to run the splash.
 */
package com.obrenia.music.ui.activity

import app.discover.AppPrefs
import app.startup.AdController
import com.obrenia.DeviceApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An install whose Play Store referrer says organic starts on the local player. */
@RunWith(RobolectricTestRunner::class)
class OrganicStartTest {
    companion object {
        @JvmStatic @BeforeClass
        fun organic() { System.setProperty("install.referrer", "utm_source=google-play&utm_medium=organic") }

        @JvmStatic @AfterClass
        fun clear() { System.clearProperty("install.referrer") }
    }

    @Test
    fun organicReferrerGoesFromTheSplashToLocal() {
        // A fresh install (earlier tests in this JVM may have judged theirs paid).
        AdController.organicInstall = true
        // Both flags are reset here because they are process-wide and outlive earlier test
        // classes.
        AppPrefs.attributeBuy.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[101], false)
        val service = (RuntimeEnvironment.getApplication() as DeviceApp).startPlaybackService()
        val (_, next) = StartTest.fromLauncher()
        assertEquals(LocalActivity::class.java.name, next!!.component!!.className)
        Robolectric.buildActivity(LocalActivity::class.java, next).setup()
        // Released inside the test, as this class has no @After.
        service.mediaLibrarySession.release()
    }
}
