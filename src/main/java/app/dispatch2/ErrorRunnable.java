/*
 * Defers a load-error notification: the constructor captures a listener, a pair, load info, load
 * data, the IOException and a cancellation flag, and run forwards all of them in one call.
 */
package app.dispatch2;

import android.util.Pair;

import java.io.IOException;

import mediasource.LoadData;
import mediasource.LoadInfo;
import mediasource.Source;

public final class ErrorRunnable implements Runnable {
    public final androidx.media3.exoplayer.m_2.a_2 listener;
    public final Pair pair;
    public final LoadInfo period;
    public final LoadData timeline;
    public final IOException exception;
    public final boolean wasCanceled;

    public ErrorRunnable(androidx.media3.exoplayer.m_2.a_2 listener, Pair pair, LoadInfo period, LoadData timeline, IOException exception, boolean wasCanceled) {
        this.listener = listener;
        this.pair = pair;
        this.period = period;
        this.timeline = timeline;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        // The pair must hold an Integer first and a Source.PeriodId second; other element types
        // throw ClassCastException when run is called.
        listener.this$0.h.a0((java.lang.Integer) pair.first, (Source.PeriodId) pair.second, period, timeline, exception, wasCanceled);
    }
}
