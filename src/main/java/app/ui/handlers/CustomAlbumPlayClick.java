/*
 * Shows a CustomAlbumPopup for the tapped custom album row, built on the holder's context. It
 * holds no state, so the single INSTANCE can be shared by every row.
 */
package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.CustomAlbum;

import app.popup.CustomAlbumPopup;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomAlbumPlayClick extends Lambda implements Function2 {
    public static final CustomAlbumPlayClick INSTANCE = new CustomAlbumPlayClick();

    public CustomAlbumPlayClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // The row's model must be a CustomAlbum, or the cast throws before any popup is built.
        CustomAlbum album = (CustomAlbum) h8_2.a((Number) index, holder, "$this$onClick");
        PopupInfo popupInfo = new PopupInfo();
        BasePopupView popup = new CustomAlbumPopup(holder.context, album);
        // Every tap builds a new popup and a new PopupInfo, so no settings carry over from earlier
        // taps.
        popup.popupInfo = popupInfo;
        popup.show();
        return Unit.INSTANCE;
    }
}
