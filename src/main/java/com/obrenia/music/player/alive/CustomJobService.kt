/*
 * This file defines a JobScheduler job with the fixed id 10. When the service is created it calls
 * NotificationHelper.showNotification and records a "job" event. When the job runs, it re-arms
 * itself and refreshes the push token. From Android N on, each job runs once after a minimum
 * latency, so the chain continues only through the reschedule in onStartJob. Below N the job is
 * periodic.
 */
package com.obrenia.music.player.alive

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import analytics.report.ProcessReporter
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.notification.NotificationHelper
import push.PushTokenManager

@SuppressLint("SpecifyJobSchedulerIdRange")
class CustomJobService : JobService() {

    override fun onCreate() {
        super.onCreate()
        NotificationHelper.showNotification(this)
        ProcessReporter.holder.obtain().recordEvent("job")

    }
    override fun onStartJob(params: JobParameters): Boolean {
        JobScheduleHelper.scheduleJob(this)
        PushTokenManager.refreshToken(this)
        // Returning false tells the system the work is already done, so no further execution time
        // is held for this run.
        return false
    }
    override fun onStopJob(params: JobParameters): Boolean {

        // Returning false asks the system not to retry a stopped run, so the next run depends on
        // the job already scheduled in onStartJob.
        return false
    }
    object JobScheduleHelper {
        fun scheduleJob(context: Context) {
            // Any exception, for example a failed schedule, is caught here and the result is
            // discarded, so failures stay silent.
            kotlin.runCatching {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val componentName = ComponentName(context.packageName, CustomJobService::class.java.name)

                // Scheduling again with the same id replaces the pending job rather than adding a
                // second one.
                val builder = JobInfo.Builder(10, componentName)
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                builder.setRequiresCharging(false)
                builder.setRequiresDeviceIdle(false)
                // A persisted job survives reboot, which the platform allows only when the app
                // holds RECEIVE_BOOT_COMPLETED.
                builder.setPersisted(true)
                // With the default of 25 minutes the interval is 1,500,000 ms, and on N and above
                // the deadline is 1,505,000 ms.
                val time = AppPrefs.config2.jobService_time?:25
                val jobInterval = time * 60 * 1000L

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The deadline forces the job to run at most 5 s after the minimum latency,
                    // even if its constraints are not met.
                    builder.setOverrideDeadline(jobInterval + 5000)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    builder.setPriority(JobInfo.PRIORITY_HIGH)
                }

                // A periodic job cannot also have a minimum latency or deadline, which is why the
                // deadline above is applied only from N on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    builder.setPeriodic(jobInterval)
                } else {
                    builder.setMinimumLatency(jobInterval)
                }
                jobScheduler.schedule(builder.build())
            }
        }
    }
}
