/*
 * Keeps the local state of EngineInterceptor's execute step across its suspensions. Label selects
 * which suspension point resumes, and result takes the value it resumes with.
 */
package b6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref.ObjectRef;

// execute() 挂起函数的续体，保存挂起点的中间状态
@DebugMetadata(
    c = "coil.intercept.EngineInterceptor",
    f = "EngineInterceptor.kt",
    l = {126, 130, 148},
    m = "execute"
)
public final class c_2 extends ContinuationImpl {

    public EngineInterceptor L$0;
    public g6.h_2 L$1;
    public Object L$2;
    public Object L$3;
    // ObjectRef is Kotlin's box for a local variable that a lambda can reassign. Keeping the box
    // rather than its content keeps any reassignment made while the step is suspended.
    public ObjectRef L$4;
    public ObjectRef L$5;
    public ObjectRef L$6;
    public ObjectRef L$7;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public c_2(EngineInterceptor engine, Continuation<? super c_2> continuation) {
        super((Continuation) continuation);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // 标记为恢复执行
        label |= Integer.MIN_VALUE;
        return EngineInterceptor.c(this$0, null, null, null, null, this);
    }
}
