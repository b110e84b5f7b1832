package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;

/**
 * Opens PopMoreDialog for the clicked item, passing false as its third argument. The cast fails if
 * the item is not a SongEntity.
 */
public final class SongOptionsClick extends vi.l_2 implements ui.p_2 {

    public static final SongOptionsClick instance = new SongOptionsClick();

    public SongOptionsClick() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        SongEntity item = (SongEntity) com.applovin.impl.h8_2.a((Number) position, holder, "$this$onClick");
        rf.n_2 popupInfo = new rf.n_2();
        rf.f_2 popup = new PopMoreDialog(holder.context, item, false);
        // A fresh rf.n_2 is attached on every click, before popup.y() runs.
        popup.a = popupInfo;
        popup.y();
        return hi.a0_2.a;
    }
}
