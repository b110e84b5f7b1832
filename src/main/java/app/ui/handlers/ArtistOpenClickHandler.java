/*
 * Handles a click on a search-result artist row. The model from h8_2.a is cast to a SongEntity,
 * and its artist id goes into an Intent for ArtistDetailActivity under the "artistId" key. The
 * activity is started from the owning fragment's context.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArtistOpenClickHandler extends Lambda implements Function2 {
    public final SearchArtistFragment owner;

    public ArtistOpenClickHandler(SearchArtistFragment fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        SongEntity artist = (SongEntity) h8_2.a((Number) position, onClick, "$this$onClick");
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // late click fails here before any Intent is built.
        Context context = this.owner.requireContext();
        Intent intent = new Intent(context, ArtistDetailActivity.class);
        intent.putExtra("artistId", artist.getArtistId());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
