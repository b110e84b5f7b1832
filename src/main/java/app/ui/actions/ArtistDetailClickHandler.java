/*
 * Row click handler for a BindingAdapter list that opens ArtistDetailActivity for the artist of
 * the clicked song.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.drake.brv.BindingAdapter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistDetailClickHandler extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final ArtistDetailActivity activity;
    public ArtistDetailClickHandler(ArtistDetailActivity artistDetailActivity) {
        super(2);
        this.activity = artistDetailActivity;
    }
    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder holder, Integer position) {
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        Context context = this.activity;
        Intent intent = new Intent(context, ArtistDetailActivity.class);
        // The holder's model must be a SongEntity, or the cast throws.
        SongEntity song = (SongEntity) holder.getModel();
        String artistId = song.getArtistId();
        // The id travels as the "artistId" extra and may be null if the song has none. The new
        // activity starts from this one, so artist pages stack on top of each other.
        intent.putExtra("artistId", artistId);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
