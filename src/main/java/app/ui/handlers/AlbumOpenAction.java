/*
 * Opens the album detail screen for a tapped song row in the search album list, using the hosting
 * fragment's context to start AlbumDetailActivity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumOpenAction extends Lambda implements Function2 {
    public final SearchAlbumFragment owner;

    public AlbumOpenAction(SearchAlbumFragment searchalbumfragment) {
        super(2);
        owner = searchalbumfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // The row model is fetched with h8_2.a from the holder and position and cast to
        // SongEntity, so a row bound to another model type throws ClassCastException here.
        SongEntity model = (SongEntity) h8_2.a((Number) obj2, bindingHolder, "$this$onClick");
        Context requireContext = owner.requireContext();
        Intent intent = new Intent(requireContext, AlbumDetailActivity.class);
        // The album is passed under the "data" extra, built from the song's album id and marked as
        // AlbumType.album.
        intent.putExtra("data", new AlbumDetail(model.getAlbumId(), AlbumType.album));
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
