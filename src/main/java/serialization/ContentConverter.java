package serialization;

import kotlin.coroutines.Continuation;
import mh.d_2;
import wh.a_2;
import xh.m_2;

import java.nio.charset.Charset;

/**
 * Both methods take a trailing Continuation, so Kotlin callers use them as suspend functions.
 */
public interface ContentConverter {
    Object serialize(d_2 contentType, a_2 typeInfo, Object value, Charset charset, Continuation<? super Object> continuation);

    Object deserialize(Charset charset, a_2 typeInfo, m_2 content, Continuation<Object> continuation);
}
