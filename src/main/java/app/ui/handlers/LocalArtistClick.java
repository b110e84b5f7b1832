/*
 * Click handler for a local artist row that opens SongListActivity with that artist's songs and
 * title.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.LocalArtistModel;
import com.obrenia.music.data.bean.LocalSongList;
import com.obrenia.music.ui.activity.SongListActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalArtistClick extends Lambda implements Function2 {
    public final LocalArtistFragment owner;

    public LocalArtistClick(LocalArtistFragment localArtistFragment) {
        super(2);
        this.owner = localArtistFragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        // The value obtained from the holder and the Number argument is cast to LocalArtistModel;
        // any other type throws ClassCastException.
        LocalArtistModel localArtistModel = (LocalArtistModel) h8_2.a((Number) o2, holder, "$this$onClick");
        // requireContext needs the fragment to be attached and throws IllegalStateException
        // otherwise.
        Context requireContext = this.owner.requireContext();
        Intent intent = new Intent(requireContext, SongListActivity.class);
        // The activity receives, under the key local, a LocalSongList built from the artist's song
        // list and title.
        intent.putExtra("local", new LocalSongList(localArtistModel.getList(), localArtistModel.getTitle()));
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
