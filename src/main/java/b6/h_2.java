/*
 * Declares a call that takes a RealInterceptorChain and a continuation, plus a nested interface
 * that supplies an ImageRequest.
 */
package b6;

import coil.intercept.RealInterceptorChain;
import coil.request.ImageRequest;
import kotlin.coroutines.Continuation;

public interface h_2 {
    Object a(RealInterceptorChain input, Continuation continuation);

    interface a_2 {
        ImageRequest a();
    }
}
