/*
 * Handles the confirm action of the download-all popup as a zero-argument Kotlin callback. When a
 * reward ad is already cached it asks AdController to show it, passing a callback that downloads
 * the held songs through RewardResultHandler.download, then dismisses the popup and logs reward
 * events. Without a cached ad it opens a LoadingPopup and gives it a RewardResultHandler built
 * from the same four values. Both branches end by logging All_download_button_CK with the source.
 * Each analytics block catches its own exceptions, so a logging failure does not stop the steps
 * after it.
 */
package app.download2;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.FragmentActivity;

import app.popup.DownloadAllPopup;
import app.popup.LoadingPopup;

import ads.AdController;
import ads.AdExtKt;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.data.bean.SongEntity;
import java.util.List;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import com.beatmusicplayer.app.R;

public final class AllDownloadRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final DownloadAllPopup dialogResult;
    /**
     * The caller-supplied source label is sent under the key source in All_download_reward_IM and
     * under the key yes in All_download_button_CK. In this class reward_play_count instead sends
     * the fixed text download all.
     */
    public final String source;
    /** What downloads once the reward is earned. */
    public final List<SongEntity> songs;

    public AllDownloadRewardAction(FragmentActivity activity, DownloadAllPopup dialogResult, String source, List<SongEntity> songs){
        // Kotlin's Lambda base takes the arity, 0 here to match Function0.
        super(0);
        this.activity=activity;
        this.dialogResult=dialogResult;
        this.source=source;
        this.songs=songs;
    }

    @Override public final Unit invoke() {
        if (AdExtKt.isCacheValid("reward")) {
            // Songs are not downloaded here; they download only when AdController runs the
            // supplied callback, which loops over the list held by this action.
            AdController.showReward(activity, AdPlace.dareward, AdScene.dareward, () -> RewardResultHandler.download(songs));
            try {
                Bundle parameters = new Bundle();
                boolean configUpdated = country.detect.AdController.configUpdated;
                parameters.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                parameters.putString("source", "download all");
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("reward_play_count", parameters);
                String bundle = parameters.toString();
                Intrinsics.checkNotNullExpressionValue(bundle, "bundle.toString()");
                // Bundle.toString wraps the contents as Bundle[{...}], so removing the word leaves
                // just [{device=..., source=download all}] in the log line.
                Log.i("logEvent", "reward_play_count   " + StringsKt.replace(bundle, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            String message = activity.getString(R.string.reward_toast);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.reward_toast)", message, Toast.LENGTH_SHORT);
            // The popup is dismissed right after the ad is requested, without waiting for the
            // reward callback.
            dialogResult.dismiss();
            String from = source;
            try {
                Bundle parameters2 = new Bundle();
                boolean configUpdated2 = country.detect.AdController.configUpdated;
                parameters2.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                parameters2.putString("source", from);
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("All_download_reward_IM", parameters2);
                String bundle2 = parameters2.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                Log.i("logEvent", "All_download_reward_IM   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        } else {
            PopupInfo builder = new PopupInfo();
            // The chained assignment sets both flags to FALSE, so neither back press nor a touch
            // outside closes the loading popup.
            builder.isDismissOnBackPressed = builder.isDismissOnTouchOutside = Boolean.FALSE;
            builder.autoDismiss = true;
            // The handler's invoke expects a Boolean argument and carries the same activity,
            // popup, source and songs, so its success path repeats the cached-ad steps.
            BasePopupView onDismissListener = new LoadingPopup(activity, new RewardResultHandler(activity, dialogResult, source, songs));
            onDismissListener.popupInfo = builder;
            onDismissListener.show();
        }
        // Reached after either branch completes, so both the cached-ad and loading paths log one
        // All_download_button_CK event.
        String from = source;
        try {
            Bundle parameters3 = new Bundle();
            boolean configUpdated3 = country.detect.AdController.configUpdated;
            parameters3.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
            parameters3.putString("yes", from);
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("All_download_button_CK", parameters3);
            String bundle3 = parameters3.toString();
            Intrinsics.checkNotNullExpressionValue(bundle3, "bundle.toString()");
            Log.i("logEvent", "All_download_button_CK   " + StringsKt.replace(bundle3, "Bundle", "", false));
        } catch (Exception e) {
            v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        return Unit.INSTANCE;
    }
}
