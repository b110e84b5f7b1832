package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.download.DownloadHelper;
import com.drake.brv.BindingAdapter;

/**
 * Downloads the clicked item with defaults, passing 6. The cast throws ClassCastException if the
 * item is not a SongEntity.
 */
public final class SongMenuClick extends vi.l_2 implements ui.p_2 {

    public static final SongMenuClick instance = new SongMenuClick();

    public SongMenuClick() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        DownloadHelper.downloadWithDefaults((SongEntity) com.applovin.impl.h8_2.a((Number) position, holder, "$this$onClick"), 6);
        return hi.a0_2.a;
    }
}
