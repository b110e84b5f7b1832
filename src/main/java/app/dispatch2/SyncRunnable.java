/*
 * Defers one of two calls over four captured values. Kind 0 forwards load info and load data with
 * a window index and period id taken from a pair. Any other kind completes a tracker request under
 * the tracker's lock, unless a stop flag is set, in which case it sets a pending flag instead.
 */
package app.dispatch2;

import android.util.Pair;

import app.dispatch.LoadTracker;

import java.util.concurrent.atomic.AtomicBoolean;

import mediasource.LoadData;
import mediasource.LoadInfo;
import mediasource.Source;

// Runs one of several small tasks over four captured values; kind selects the task.
public final class SyncRunnable implements Runnable {
    public final Object first, second, third, fourth;
    public final int kind;

    public SyncRunnable(Object a1, Object a2, Object a3, Object a4, int kind) {
        this.kind = kind;
        first = a1;
        second = a2;
        third = a3;
        fourth = a4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.m_2.a_2 forwarder = (androidx.media3.exoplayer.m_2.a_2) first;
                Pair ids = (Pair) second;
                LoadInfo loadInfo = (LoadInfo) third;
                LoadData loadData = (LoadData) fourth;
                forwarder.this$0.h.k0(
                        (Integer) ids.first, (Source.PeriodId) ids.second, loadInfo, loadData);
                break;
            default:
                LoadTracker tracker = (LoadTracker) first;
                AtomicBoolean stopped = (AtomicBoolean) second;
                LoadTracker.Request request = (LoadTracker.Request) third;
                AtomicBoolean pending = (AtomicBoolean) fourth;
                // Reading stopped and acting on it inside one lock keeps the choice atomic with
                // respect to other code that locks the same object; when stopped is true, the
                // request is not completed and only the pending flag is set.
                synchronized (tracker.lock) {
                    if (!stopped.get()) tracker.complete(request);
                    else
                        pending.set(true);
                }
                break;
        }
    }
}
