package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Opens a PopMoreDialog for the tapped song. Each tap builds a new dialog and a new config.
 */
public final class SongDetailClickHandler extends vi.l_2 implements ui.p_2 {
    public static final SongDetailClickHandler INSTANCE = new SongDetailClickHandler();

    public SongDetailClickHandler() {
        super(2);
    }

    @Override
    public final Object i(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        SongEntity model = (SongEntity) h8_2.a((Number) position, onClick, "$this$onClick");
        PopupInfo dialogConfig = new PopupInfo();
        BasePopupView popMoreDialog = new PopMoreDialog(onClick.context, model, false);
        popMoreDialog.popupInfo = dialogConfig;
        popMoreDialog.show();
        return hi.a0_2.a;
    }
}
