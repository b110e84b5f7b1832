package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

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
        PopupInfo popupInfo = new PopupInfo();
        BasePopupView popup = new PopMoreDialog(holder.context, item, false);
        // A fresh PopupInfo is attached on every click, before popup.show() runs.
        popup.popupInfo = popupInfo;
        popup.show();
        return hi.a0_2.a;
    }
}
