/*
 * Row click handler for the artist chart list. It takes the clicked row's SongEntity and opens
 * ArtistDetailActivity with that item's artist id under the extra artistId. It then logs an
 * artists_list_CK event whose name is the item's title.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drake.brv.BindingAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistChartActivity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import country.detect.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ArtistChartItemClickHandler extends Lambda implements Function2 {
    public final ArtistChartActivity activity;

    public ArtistChartItemClickHandler(ArtistChartActivity artistChartActivity) {
        super(2);
        this.activity = artistChartActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
        // The holder and the Number argument go to h8_2.a; its result must be a SongEntity, or the
        // cast throws.
        SongEntity songEntity = (SongEntity) com.applovin.impl.h8_2.a((Number) obj2, bindingViewHolder, "$this$onClick");
        ArtistChartActivity artistChartActivity = this.activity;
        Intent intent = new Intent(artistChartActivity, ArtistDetailActivity.class);
        intent.putExtra("artistId", songEntity.getArtistId());
        // The screen is opened before the analytics block, so a failing event never stops the
        // navigation.
        artistChartActivity.startActivity(intent);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            bundle.putString("name", songEntity.getTitle());
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("artists_list_CK", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            Log.i("logEvent", "artists_list_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        // Unit is returned because the click callback is typed as a Function2.
        return Unit.INSTANCE;
    }
}
