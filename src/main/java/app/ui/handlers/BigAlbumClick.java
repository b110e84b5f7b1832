/*
 * Opens the detail screen when a large album card on the discover screen is tapped, then logs a
 * "calbums_CK" analytics event. The card's id is wrapped as a playlist-type AlbumDetail and sent
 * with a "rectangle" flag. Navigation happens first, and the logging sits in a catch-all, so a
 * failed event never stops the screen from opening or escapes the click.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import app.startup.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BigAlbumClick extends Lambda implements Function2 {
    public final DiscoverFragment fragment;

    public BigAlbumClick(DiscoverFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // The cast means every row wired to this handler must hold a BigAlbumModel, or a
        // ClassCastException is thrown before anything opens.
        BigAlbumModel model = (BigAlbumModel) h8_2.a((Number) index, holder, "$this$onClick");
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // The type is fixed to AlbumType.playlist for every card, whatever the model itself
        // contains.
        AlbumDetail detail = new AlbumDetail(model.getId(), AlbumType.playlist);
        intent.putExtra("data", detail);
        intent.putExtra("rectangle", true);
        context.startActivity(intent);

        // Any exception from building or sending the event is caught here, after startActivity has
        // already run.
        try {
            Bundle bundle = new Bundle();
            String key = "device";
            boolean configUpdated = country.detect.AdController.configUpdated;
            bundle.putString(key, country.detect.AdController.getAndroidId(AdController.getApplication()));
            bundle.putString("name", model.getTitle());
            // The event carries two parameters: the device value from getAndroidId and "name", the
            // card title.
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("calbums_CK", bundle);
            String text = bundle.toString();
            // Replacing "Bundle" strips the class name from Bundle.toString, so "Bundle[{name=X}]"
            // is logged as "[{name=X}]".
            Log.i("logEvent", "calbums_CK" + "   " + StringsKt.replace(text, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        return Unit.INSTANCE;
    }
}
