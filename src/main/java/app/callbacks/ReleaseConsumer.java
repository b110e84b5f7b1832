/*
 * A ListenerSet event that calls onReleased on each listener it is given and discards its
 * constructor arguments. It also hosts a static null check that works on an int.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import util.ListenerSet;

public final class ReleaseConsumer implements ListenerSet.Event {
    // the arguments are not kept
    public ReleaseConsumer(MediaAnalyticsListener.EventTime eventTime, int index, long first, long second) {
    }

    /**
     * Zero counts as null: checkNotNull(0, "view") throws NullPointerException with the message
     * "view must not be null", and any nonzero value returns normally.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(Strings.concat(name, " must not be null"));
            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    @Override
    public void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onReleased();
    }
}
