/*
 * Converter contract in continuation-passing form: each method gets a Continuation and returns its
 * result or a suspension marker.
 */
package serialization;

import kotlin.coroutines.Continuation;
import io.ktor.http.ContentType;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public interface ContentConverter {
    Object serialize(ContentType contentType, TypeInfo typeInfo, Object value, Charset charset, Continuation<? super Object> continuation);

    Object deserialize(Charset charset, TypeInfo typeInfo, ByteReadChannel content, Continuation<Object> continuation);
}
