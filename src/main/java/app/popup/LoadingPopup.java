/*
 * Loading popup shown while a reward ad is requested. onCreate binds the layout, picks the ad
 * place and scene, asks AdController to load ads for them and starts a linear 7-second animator
 * from 0 to 1000 whose updates go to AnimatorUpdateHandler. onPause and onResume, tied to
 * lifecycle events, pause and resume that animator. The animator and the chosen place and scene
 * stay in fields once onCreate has run.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.databinding.PopLoadingBinding;

import ads.AdController;
import app.advert.AnimatorUpdateHandler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.lxj.xpopup.core.CenterPopupView;
import app.download2.RewardResultHandler;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingPopup extends CenterPopupView {
    public static final int INITIAL_PROGRESS;
    public PopLoadingBinding binding;
    /**
     * The only constructor sets this to false, so onCreate always picks the dareward place and
     * scene.
     */
    public final boolean isRewardAd;
    public final Function1<Boolean, Unit> onResult;
    /**
     * Null until onCreate, so pause and resume events before that do nothing.
     */
    public ValueAnimator progressAnimator;
    /** The place and scene the reward ad is asked for, and shown in once loaded. */
    public AdPlace place;
    public AdScene scene;

    static {
        INITIAL_PROGRESS = 0;
    }

    public LoadingPopup(FragmentActivity context, RewardResultHandler onResult2) {
        super(context);
        this.isRewardAd = false;
        this.onResult = onResult2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_loading;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        ValueAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        ValueAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public final void onCreate() {
        PopLoadingBinding bind = PopLoadingBinding.bind(getPopupImplView());
        this.binding = bind;
        boolean isRewardAd = this.isRewardAd;
        // With isRewardAd false, place and scene both become dareward.
        AdPlace place = isRewardAd ? AdPlace.oldreward : AdPlace.dareward;
        AdScene scene = isRewardAd ? AdScene.oldreward : AdScene.dareward;
        this.place = place;
        this.scene = scene;
        AdController.loadAdsForPlace(place, scene);
        // 1000 steps over 7000 ms with a linear interpolator: the value reaches 500 at 3.5 s,
        // about one unit every 7 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(7000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(1, this));
        animator.start();
        // Stored after start() so that the lifecycle handlers can pause and resume the running
        // animation.
        this.progressAnimator = animator;
    }
}
