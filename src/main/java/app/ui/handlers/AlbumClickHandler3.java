package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.drake.brv.BindingAdapter;

/**
 * Saves the tapped album by launching a SaveAlbumJob from the discover fragment.
 */
public final class AlbumClickHandler3 extends vi.l_2 implements ui.p_2 {
    public final DiscoverFragment owner;

    public AlbumClickHandler3(DiscoverFragment fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public final Object i(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        BigAlbumModel album = (BigAlbumModel) h8_2.a((Number) position, onClick, "$this$onClick");
        DiscoverFragment context = this.owner;
        ba.f_2.k0(context, ml.s0_2.c, new SaveAlbumJob(album, context, null), 1);
        return hi.a0_2.a;
    }
}
