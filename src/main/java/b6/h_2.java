package b6;

import kotlin.coroutines.Continuation;

/**
 * A suspending call; the result arrives through the continuation or is returned directly.
 */
public interface h_2 {
    Object a(i_2 input, Continuation continuation);

    interface a_2 {
        g6.h_2 a();
    }
}
