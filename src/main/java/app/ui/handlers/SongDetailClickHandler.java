/*
 * Handles a click on a song's more action. The model from h8_2.a is cast to a SongEntity, and a
 * PopMoreDialog is built from the holder's context and that song. The dialog gets a fresh
 * PopupInfo and is shown.
 */
package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongDetailClickHandler extends Lambda implements Function2 {
    public static final SongDetailClickHandler INSTANCE = new SongDetailClickHandler();

    public SongDetailClickHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        SongEntity model = (SongEntity) h8_2.a((Number) position, onClick, "$this$onClick");
        PopupInfo dialogConfig = new PopupInfo();
        BasePopupView popMoreDialog = new PopMoreDialog(onClick.context, model, false);
        // The popup info is assigned before show, so the dialog is shown with this default
        // configuration.
        popMoreDialog.popupInfo = dialogConfig;
        popMoreDialog.show();
        return Unit.INSTANCE;
    }
}
