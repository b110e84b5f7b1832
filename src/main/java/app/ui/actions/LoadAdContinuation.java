/*
 * Continuation for SplashActivity's suspending loadAd. Each time it is resumed, it stores the
 * result, marks itself resumed, and calls SplashActivity.loadAdWithRetry again with itself, so
 * that function can continue from the saved state.
 */
package app.ui.actions;

import com.obrenia.music.ui.activity.SplashActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * SplashActivity.loadAd 挂起函数的续体, 保存挂起时的状态并在恢复时重新进入 loadAd。
 */
@DebugMetadata(
        c = "com.obrenia.music.ui.activity.SplashActivity",
        f = "SplashActivity.kt",
        l = {206, 216},
        m = "loadAd"
)
public final class LoadAdContinuation extends ContinuationImpl {

    /** 挂起时保存的 SplashActivity。 */
    public SplashActivity savedActivity;
    /** 恢复时收到的结果。 */
    public Object lastResult;
    /** 状态机标签。 */
    public int labelState;
    // Passed back into loadAdWithRetry on every resume.
    public final SplashActivity activity;

    public LoadAdContinuation(SplashActivity activityRef, Continuation<? super LoadAdContinuation> back) {
        // The caller's continuation becomes the completion that receives the final result.
        super((Continuation) back);
        this.activity = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastResult = $result;
        // 置最高位, 标记为从挂起点恢复
        this.labelState |= 0x80000000;
        // Re-entering with this continuation lets the function read lastResult and labelState
        // instead of starting over.
        return SplashActivity.loadAdWithRetry(activity, this);
    }
}
