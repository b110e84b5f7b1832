package com.obrenia.music.player.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.notification.NotificationHelper2
import app.notification.ScreenEventReceiver
import com.obrenia.music.player.alive.AlarmReceiver
import com.obrenia.music.player.alive.CustomJobService

/**
 * The keep-alive service (ServiceStarter starts it): in the foreground with the ongoing shortcut
 * notification. On creation it sets the triggers of the notices: the alarm and the job (each
 * schedules its next run) and the screen-event receiver (once per process). The delete intents of
 * its notification ("fixed" true) and of the notices ("fixed" false) start it again, and each
 * start posts the ongoing notification anew.
 */
class FrontService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AlarmReceiver.AlarmScheduler.scheduleAlarm(this)
        CustomJobService.JobScheduleHelper.scheduleJob(this)
        if (!receiverRegistered) {
            receiverRegistered = true
            ScreenEventReceiver.ReceiverRegistrar.register(application)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper2.startForegroundNotification(this)
        return START_STICKY
    }

    companion object {
        private var receiverRegistered = false

        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, FrontService::class.java))
        }
    }
}
