/*
 * Holds the suspended state of ContentConverterKt.deserialize: the content channel, type info,
 * last result and a label saying where to resume.
 */
package serialization;

import io.ktor.serialization.ContentConverterKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = {128}, m = "deserialize")
public final class DeserializeContinuation extends ContinuationImpl {
    public ByteReadChannel content;
    public TypeInfo typeInfo;
    public Object result;
    public int label;

    public DeserializeContinuation(Continuation<? super DeserializeContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so deserialize picks up its
        // saved fields from this object; the null arguments are not used on that path.
        this.label |= Integer.MIN_VALUE;
        return ContentConverterKt.deserialize(null, null, null, null, this);
    }
}
