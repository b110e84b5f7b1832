/*
 * Defers one of three calls by capturing four values and a selector, then casting and using them
 * when run. Kinds 0 and 1 forward load info and load data for a window index and period id: kind 0
 * unpacks them from a pair, and kind 1 reads them from a dispatcher. Any other kind computes a
 * result for a caller, stores it in an AtomicReference and then opens a latch so a waiting thread
 * can proceed.
 */
package app.dispatch2;

import android.util.Pair;

import app.dispatch.LocalListFragment;
import app.dispatch.Session;

import java.util.concurrent.atomic.AtomicReference;

import mediasource.LoadData;
import mediasource.LoadEventListener;
import mediasource.LoadInfo;
import mediasource.Source;
import mediautil.Latch;

// Runs one of several small tasks over four captured values; kind selects the task.
public final class CallbackRunnable implements Runnable {
    public final Object first, second, third, fourth;
    public final int kind;

    public CallbackRunnable(Object a1, Object a2, Object a3, Object a4, int kind) {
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
                Pair id2 = (Pair) second;
                LoadInfo period2 = (LoadInfo) third;
                LoadData mediaLoad2 = (LoadData) fourth;
                forwarder.this$0.h.m0(
                        (Integer) id2.first, (Source.PeriodId) id2.second, period2, mediaLoad2);
                return;
            case 1:
                LoadEventListener.Dispatcher me2 = (LoadEventListener.Dispatcher) first;
                LoadEventListener listener2 = (LoadEventListener) second;
                LoadInfo period3 = (LoadInfo) third;
                LoadData mediaLoad3 = (LoadData) fourth;
                // The window index and period id come from the dispatcher's fields, not from the
                // captured values.
                listener2.m0(me2.windowIndex, me2.periodId, period3, mediaLoad3);
                return;
            default:
                LocalListFragment owner = (LocalListFragment) first;
                AtomicReference tmpApp = (AtomicReference) second;
                Session.CallerInfo callingInfo = (Session.CallerInfo) third;
                Latch countDownLatch = (Latch) fourth;
                // The reference is set before the latch opens; reversing the two steps could
                // release a waiter before the value is stored.
                tmpApp.set(owner.delegate.resultFor(callingInfo));
                countDownLatch.open();
                break;
        }
    }
}
