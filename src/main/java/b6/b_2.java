/*
 * Keeps the local state of EngineInterceptor's decode step while it is suspended. The L$ fields
 * and I$0 hold its values until it resumes, result takes the value it resumes with, and label
 * records which suspension point to continue from.
 */
package b6;

import a6.m_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// decode() 挂起函数的续体，保存挂起点的中间状态
@DebugMetadata(
    c = "coil.intercept.EngineInterceptor",
    f = "EngineInterceptor.kt",
    l = 203,
    m = "decode"
)
public final class b_2 extends ContinuationImpl {

    public EngineInterceptor L$0;
    public m_2 L$1;
    public w5.a_2 L$2;
    public g6.h_2 L$3;
    public Object L$4;
    public g6.m_2 L$5;
    public w5.b_2 L$6;
    public x5.f_2 L$7;
    public int I$0;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public b_2(EngineInterceptor engine, Continuation<? super b_2> continuation) {
        super((Continuation) continuation);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // 标记为恢复执行
        label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null, so the resumed call has to restore its
        // locals from the fields above.
        return EngineInterceptor.b(this$0, null, null, null, null, null, null, this);
    }
}
