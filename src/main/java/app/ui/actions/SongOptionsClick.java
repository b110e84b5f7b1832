/*
 * Click hook, shared through one stateless instance, that fetches the clicked row's SongEntity and
 * shows a PopMoreDialog for it. The dialog is built in the holder's context, with false as its
 * third argument.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongOptionsClick extends Lambda implements Function2 {

    public static final SongOptionsClick instance = new SongOptionsClick();

    public SongOptionsClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // position must be a Number and the returned model a SongEntity, or the casts throw.
        SongEntity item = (SongEntity) com.applovin.impl.h8_2.a((Number) position, holder, "$this$onClick");
        PopupInfo popupInfo = new PopupInfo();
        BasePopupView popup = new PopMoreDialog(holder.context, item, false);
        // A fresh PopupInfo is attached on every click, before popup.show() runs.
        popup.popupInfo = popupInfo;
        popup.show();
        return Unit.INSTANCE;
    }
}
