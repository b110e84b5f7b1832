package app.semaphore;

import ui.p_2;

import vi.i_2;

public final class SegmentFactory extends i_2 implements p_2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        super(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object i(Object l, Object prev) {
        long id = ((Number) l).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        // Touches SemaphoreConfig so that it is initialized before a segment is created.
        int maxSpinCycles = SemaphoreConfig.MAX_SPIN_CYCLES;
        // The new segment links back to previous and starts with a pointer count of zero.
        return new SemaphoreSegment(id, previous, 0);
    }
}
