/*
 * Click handler for album rows shown in ArtistDetailActivity: it uses the captured activity as
 * Context to open AlbumDetailActivity for the clicked row's album.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistAlbumClickHandler extends Lambda implements Function2 {
    public final ArtistDetailActivity activity;

    public ArtistAlbumClickHandler(ArtistDetailActivity artistDetailActivity) {
        super(2);
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
        Context context = this.activity;
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // The row model must be a SongEntity or the cast throws ClassCastException; only its album
        // id is sent, wrapped with AlbumType.album in an AlbumDetail under the "data" extra.
        intent.putExtra("data", new AlbumDetail(((SongEntity) onClick.getModel()).getAlbumId(), AlbumType.album));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
