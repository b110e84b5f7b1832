package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import rl.t_2;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends t_2<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    // Marks the slot as cancelled and lets the segment clean it up.
    @Override
    public final void g(int index, CoroutineContext context) {
        // CANCELLED is stored before h() runs, so h() already sees this slot as cancelled.
        this.slots.set(index, SemaphoreConfig.CANCELLED);
        h();
    }

    @Override
    public final int f() {
        // Equals the slots length, so slot indexes run from 0 to SEGMENT_SIZE - 1.
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
