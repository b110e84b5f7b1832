/*
 * One segment of a semaphore's slot queue, whose slots are kept in an atomic array sized by
 * SEGMENT_SIZE, the same count that getNumberOfSlots reports.
 */
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * The size is fixed when SemaphoreConfig initializes, so every segment in the process has the
     * same slot count; slots start as null.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    // Marks the slot as cancelled and lets the segment clean it up.
    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot is overwritten with CANCELLED whatever it held before.
        this.slots.set(index, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
