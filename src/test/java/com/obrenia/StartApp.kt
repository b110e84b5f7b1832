package com.obrenia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.discover.AppPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Starting the app"): not a test. Starts the manifest's launcher
 * activity through the app as Android would, lets the main looper run while each screen moves on,
 * prints each activity as it comes up and draws the one it rests on into target/start.png.
 * The Play Store's answer comes from `-Dinstall.referrer=...` (none: an organic install); the
 * user counts as returning (guide seen, notifications allowed) unless `-Dstart.guide=true`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.guide") != "true") {
            AppPrefs.playerGuide.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[8], true)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        (app as DeviceApp).startPlaybackService()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        var screen: Activity? = null
        var quiet = 0
        // Each second of the looper's clock takes a little real time, so the IO threads keep up.
        var steps = 0
        while (quiet < 100 && steps++ < 3000) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                screen = Robolectric.buildActivity(type, next).setup().get()
                println("Started: ${type.name}")
                quiet = 0
            } else {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (screen?.isFinishing != true) quiet++
            }
        }
        val view = screen!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Rests on ${screen.javaClass.name}; screen: $png")
    }
}
