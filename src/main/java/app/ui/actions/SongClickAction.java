/*
 * Handles a click on a song item by opening PopMoreDialog for that song.
 */
package app.ui.actions;

import app.popup.PopMoreDialog;

import com.obrenia.music.data.bean.SongEntity;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongClickAction extends Lambda implements Function2 {
    public static final SongClickAction INSTANCE = new SongClickAction();

    public SongClickAction() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object bindingViewHolder, Object num) {
        BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
        // The position, the holder and the receiver label go to com.applovin.impl.h8_2.a, and its
        // result is cast to SongEntity; any other type throws ClassCastException.
        SongEntity songEntity = (SongEntity) com.applovin.impl.h8_2.a((Number) num, bindingViewHolder2, "$this$onClick");
        PopupInfo dialogConfig = new PopupInfo();
        // The popup is built on the holder's context, and a new default PopupInfo is attached
        // before show() is called.
        BasePopupView popup = new PopMoreDialog(bindingViewHolder2.context, songEntity, false);
        popup.popupInfo = dialogConfig;
        popup.show();
        return Unit.INSTANCE;
    }
}
