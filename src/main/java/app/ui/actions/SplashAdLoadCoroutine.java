/*
 * Loads ads for the splash screen inside a coroutine. Each launch goes through create, which makes
 * a fresh instance bound to the same activity, and invoke then runs invokeSuspend directly. The
 * body never suspends: it passes the activity's ad place and its lazily supplied ad scene to
 * AdController.loadAdsForPlace and returns Unit.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.ui.activity.SplashActivity;

import ads.AdController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.obrenia.music.ui.activity.SplashActivity$loadAd$3", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashAdLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashActivity activity;

    public SplashAdLoadCoroutine(SplashActivity splashActivity, Continuation<? super SplashAdLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per create keeps each run's continuation separate, and the activity
        // reference is the only thing carried over.
        return (Continuation<Unit>) (Continuation) new SplashAdLoadCoroutine(this.activity, (Continuation) continuation);
    }

    @Override // ui.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SplashAdLoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so ads are
        // requested only on a successful start.
        ResultKt.throwOnFailure(obj);
        AdController.loadAdsForPlace(this.activity.getAdPlace(), this.activity.getAdSceneLazy());
        return Unit.INSTANCE;
    }
}
