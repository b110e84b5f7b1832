/*
 * Robolectric test of ProcessReporter's daily report: a last event two days old makes the next
 * recordEvent send the stored report as fa_event, then start a new day's counts.
 */
package analytics.report

import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily wake counts: the first wake of a new day sends the day's report as fa_event. */
@RunWith(RobolectricTestRunner::class)
class ProcessReporterTest {
    @Test
    fun aNewDaySendsTheReportOnce() {
        FirebaseAnalytics.events.clear()
        val reporter = ProcessReporter.holder.obtain()
        reporter.application = RuntimeEnvironment.getApplication()
        reporter.report = JSONObject().put("jb_tm", 4)
        reporter.processCount = 7
        // Two days back, so the first recordEvent crosses into a new day.
        reporter.lastEventTime = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L

        reporter.recordEvent("job")
        reporter.recordEvent("al")

        val sent = FirebaseAnalytics.events.filter { it.first == "fa_event" }.map { it.second }
        // The sent report carries processCount 7 and the old jb_tm 4 as a string, and the fresh
        // report counts each event once, so jb_tm is 1 and al_tm is 1.
        assertEquals(7, sent.single().getInt("count"))
        assertEquals("4", sent.single().getString("jb_tm"))
        assertEquals(1, reporter.report.getInt("jb_tm"))
        assertEquals(1, reporter.report.getInt("al_tm"))
    }
}
