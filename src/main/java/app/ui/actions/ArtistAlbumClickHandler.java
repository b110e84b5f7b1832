package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.drake.brv.BindingAdapter;

public final class ArtistAlbumClickHandler extends vi.l_2 implements ui.p_2 {
    public final ArtistDetailActivity activity;

    public ArtistAlbumClickHandler(ArtistDetailActivity artistDetailActivity) {
        super(2);
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
        ((Number) obj2).intValue();
        vi.j.f(onClick, "$this$onClick");
        Context context = this.activity;
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // The "data" extra carries an AlbumDetail built with AlbumType.album.
        intent.putExtra("data", new AlbumDetail(((SongEntity) onClick.getModel()).getAlbumId(), AlbumType.album));
        context.startActivity(intent);
        return hi.a0_2.a;
    }
}
