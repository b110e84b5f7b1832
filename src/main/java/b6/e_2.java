/*
 * Keeps the state of EngineInterceptor.intercept while it is suspended, holding the interceptor
 * and its Interceptor.Chain in L$0 and L$1 until it resumes.
 */
package b6;

import coil.intercept.EngineInterceptor;
import coil.intercept.Interceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// intercept() 挂起函数的续体，保存挂起点的中间状态
@DebugMetadata(
    c = "coil.intercept.EngineInterceptor",
    f = "EngineInterceptor.kt",
    l = 75,
    m = "intercept"
)
public final class e_2 extends ContinuationImpl {

    public EngineInterceptor L$0;
    public Interceptor.Chain L$1;
    public Object result;
    public int label;
    public final EngineInterceptor engine;

    public e_2(EngineInterceptor engine, Continuation<? super e_2> continuation) {
        super((Continuation) continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // 标记为恢复执行
        label |= Integer.MIN_VALUE;
        // On resume the chain argument is null, so only this continuation, through L$1, carries
        // the chain back into intercept.
        return engine.intercept(null, this);
    }
}
