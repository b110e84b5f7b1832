/*
 * Each time the alarm fires, the receiver calls NotificationHelper.showNotification, records an
 * "al" event, refreshes the push token and then re-arms itself through AlarmScheduler. Each
 * delivery therefore sets up the next one, and the chain starts only after a first call to
 * scheduleAlarm. scheduleAlarm cancels any earlier alarm that uses the same PendingIntent, then
 * sets a wakeup alarm a configured number of minutes ahead on the elapsed-realtime clock.
 */
package com.obrenia.music.player.alive

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import analytics.report.ProcessReporter
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.notification.NotificationHelper
import push.PushTokenManager

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationHelper.showNotification(context)
        ProcessReporter.holder.obtain().recordEvent("al")
        PushTokenManager.refreshToken(context)
        // Rescheduling comes last, so the next alarm is set only if the three calls before it
        // return without throwing.
        AlarmScheduler.scheduleAlarm(context)
    }

    companion object {
        private const val ALARM_REQUEST_CODE = 15250
    }


    object AlarmScheduler {
        fun scheduleAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Before Android 12 no grant is needed for exact alarms, so the exact path is always
            // taken there.
            val canScheduleExactAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }

            val updateServiceIntent = Intent(context, AlarmReceiver:: class.java)

            // From Android 12 a PendingIntent must declare its mutability, so FLAG_UPDATE_CURRENT
            // is used only below that.
            val flags = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.FLAG_MUTABLE
                }
                else -> {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            }

            // The same request code and the same explicit intent resolve to the same
            // PendingIntent, which is what lets the cancel below remove the previously set alarm.
            val pendingUpdateIntent = PendingIntent.getBroadcast(
                context,
                ALARM_REQUEST_CODE,
                updateServiceIntent,
                flags
            )
            //先取消之前的定时任务
            alarmManager.cancel(pendingUpdateIntent)
            // A null setting falls back to 25 minutes, which gives 25 * 60 * 1000 = 1,500,000 ms
            // after the current elapsed realtime.
            val updateTime = AppPrefs.config2.alarmClock_time?:25
            val triggerTime = SystemClock.elapsedRealtime() + updateTime * 60 * 1000

            // setExactAndAllowWhileIdle also fires in Doze, while plain set lets the system defer
            // or batch the alarm.
            if (canScheduleExactAlarms) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pendingUpdateIntent)
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pendingUpdateIntent)
            }
        }
    }
}
