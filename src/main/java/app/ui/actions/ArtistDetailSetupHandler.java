package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import ui.p_2;
import vi.b0_2;
import vi.l_2;
import com.drake.brv.BindingAdapter;

public final class ArtistDetailSetupHandler extends l_2 implements p_2 {

    public final ArtistDetailActivity activity;

    public ArtistDetailSetupHandler(ArtistDetailActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object i(Object o, Object o1) {
        BindingAdapter $this$setup = (BindingAdapter) o;
        // SongEntity is registered in q or p depending on this check, with a different binder for
        // each.
        if (b0.f_2.d($this$setup, "$this$setup", (RecyclerView) o1, "it", SongEntity.class)) {
            $this$setup.interfacePool.put(b0_2.d(SongEntity.class), new AlbumItemBinder());
        } else {
            $this$setup.typePool.put(b0_2.d(SongEntity.class), new AlbumItemFallbackBinder());
        }

        $this$setup.onBind(SongItemBinder.INSTANCE);
        // Only taps on the item_album_layout view reach ArtistAlbumClickHandler.
        $this$setup.onClick(R.id.item_album_layout, new ArtistAlbumClickHandler(activity));
        return hi.a0_2.a;
    }
}
