/*
 * Holds the marker symbols stored in semaphore segment slots and two tuning values read from
 * system properties.
 */
package app.semaphore;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreConfig {
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    /**
     * Both values are read once, when the class initializes; the defaults are 100 and 16, bounded
     * to 1 through Integer.MAX_VALUE.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final Symbol TAKEN = new Symbol("TAKEN");
}
