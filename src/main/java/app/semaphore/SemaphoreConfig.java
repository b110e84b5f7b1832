package app.semaphore;

import r1.y_2;

import a0.b_2;

public final class SemaphoreConfig {
    public static final y_2 BROKEN = new y_2(5, "BROKEN");
    public static final y_2 CANCELLED = new y_2(5, "CANCELLED");
    public static final int MAX_SPIN_CYCLES = b_2.w("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final y_2 PERMIT = new y_2(5, "PERMIT");
    /**
     * Every SemaphoreSegment sizes its slots array by this value and reports it from f().
     */
    public static final int SEGMENT_SIZE = b_2.w("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    public static final y_2 TAKEN = new y_2(5, "TAKEN");
}
