package com.obrenia.music.player.alive

import android.content.Intent
import androidx.core.content.ContextCompat
import app.startup.AdController
import com.obrenia.music.player.service.FrontService

/**
 * Starts the keep-alive notification service, FrontService, which
 * on creation schedules AlarmReceiver and CustomJobService and registers ScreenEventReceiver: once
 * notifications may be posted ([initialize], after the permission is granted) and at the late
 * start-up ([start]).
 */
object ServiceStarter {
    @JvmStatic
    fun initialize() = start()

    @JvmStatic
    fun start() {
        val context = AdController.getApplication()
        ContextCompat.startForegroundService(context, Intent(context, FrontService::class.java))
    }
}
