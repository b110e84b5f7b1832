/*
 * Completes the download-all flow after a LoadingPopup, taking a Boolean result. On true it logs
 * reward_play_count, dismisses the download-all popup and downloads every song. It then passes the
 * reward_toast text to a helper and logs All_download_reward_IM with the source. On false it
 * passes the loading_timeout text instead. The static download loop is also the callback that
 * AllDownloadRewardAction hands to AdController.showReward, so both reward paths download the same
 * way.
 */
package app.download2;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.v_2;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.FragmentActivity;

import app.download.DownloadHelper;
import app.popup.DownloadAllPopup;
import com.obrenia.music.data.bean.SongEntity;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class RewardResultHandler extends Lambda implements Function1 {
    public final DownloadAllPopup dialogResult;
    public final FragmentActivity activity;
    public final String source;
    /** What downloads once the reward is earned. */
    public final List<SongEntity> songs;

    public RewardResultHandler(FragmentActivity activity, DownloadAllPopup dialogResult, String source, List<SongEntity> songs){
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.dialogResult=dialogResult;
        this.activity=activity;
        this.source=source;
        this.songs=songs;
    }

    /** Each song of the list downloads, without the per-song ad and toast. */
    public static Unit download(List<SongEntity> songs) {
        // Songs download one after another in list order; an empty list downloads nothing and
        // still returns Unit.
        for (SongEntity song : songs) {
            DownloadHelper.download(song, false, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            try {
                Bundle parameters = new Bundle();
                boolean configUpdated = country.detect.AdController.configUpdated;
                parameters.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                // This event sends fixed text, while the later event sends the caller's source.
                parameters.putString("source", "download all");
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("reward_play_count", parameters);
                String bundle = parameters.toString();
                Intrinsics.checkNotNullExpressionValue(bundle, "bundle.toString()");
                Log.i("logEvent", "reward_play_count   " + StringsKt.replace(bundle, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // The popup is dismissed before downloads start, and the reward_toast text is fetched
            // only after the download loop.
            dialogResult.dismiss();
            download(songs);
            String message = activity.getString(R.string.reward_toast);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.reward_toast)", message, Toast.LENGTH_SHORT);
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
            String message = activity.getString(R.string.loading_timeout);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.loading_timeout)", message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
