/*
 * Kotlin function-reference object that builds a new semaphore segment from an id and the previous
 * segment; INSTANCE is the shared instance, and the reference metadata names
 * SemaphoreConfig.createSegment.
 */
package app.semaphore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        super(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object l, Object prev) {
        // The id arrives boxed as a Number and is unboxed to long.
        long id = ((Number) l).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        // Touches SemaphoreConfig so that it is initialized before a segment is created.
        int maxSpinCycles = SemaphoreConfig.MAX_SPIN_CYCLES;
        // Every new segment starts with a pointer count of 0.
        return new SemaphoreSegment(id, previous, 0);
    }
}
