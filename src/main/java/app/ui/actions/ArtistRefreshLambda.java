/*
 * Reloads the artist detail screen on refresh. Each time the StateLayout fires, it starts a new
 * coroutine job through CoroutineLauncher, scoped to the activity.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ArtistDetailActivity 中 StateLayout 的刷新回调 ($this$onRefresh): 启动协程重新加载艺人详情。
 */
public final class ArtistRefreshLambda extends Lambda implements Function2 {

    public final ArtistDetailActivity activity;

    public ArtistRefreshLambda(ArtistDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object dispatchCode) {
        StateLayout onRefresh = (StateLayout) receiver;
        // The job receives the activity and the StateLayout that triggered the refresh; every
        // refresh launches a fresh job.
        CoroutineLauncher.launch(activity, new ArtistDetailLoadJob(activity, onRefresh, null));
        return Unit.INSTANCE;
    }
}
