/*
 * Suspendable two-argument lambda tied to a byte channel. invoke builds a fresh copy through
 * create, which stores the first argument as scope, then runs it at once.
 */
package serialization;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.ktor.utils.io.ByteReadChannel;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ByteReadChannel channel;

    public DeserializeResultContinuation(ByteReadChannel channel, Continuation<? super DeserializeResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        DeserializeResultContinuation deserializeResultContinuation = new DeserializeResultContinuation(this.channel, (Continuation) continuation);
        deserializeResultContinuation.scope = value;
        return (Continuation<Unit>) (Continuation) deserializeResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeserializeResultContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, it is rethrown before anything is checked.
        ResultKt.throwOnFailure(obj);
        // Yields true when the supplied value is non-null, or when it is null and the channel is
        // closed for reading; it is false only for a null value on an open channel.
        return this.scope != null || this.channel.isClosedForRead();
    }
}
