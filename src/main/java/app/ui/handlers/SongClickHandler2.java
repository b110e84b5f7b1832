/*
 * Handles a click on an offline song row. Outside edit mode it opens the more-options popup for
 * that row's song; in edit mode this handler does nothing.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;

import com.lxj.xpopup.core.PopupInfo;
import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongClickHandler2 extends Lambda implements Function2 {
    
    public final OfflineListFragment2 fragment;

    public SongClickHandler2(OfflineListFragment2 fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(BindingAdapter.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        if(!this.fragment.editMode) {
            // The model is cast to SongEntity, so this handler must only be registered on song
            // rows.
            SongEntity song = (SongEntity)holder.getModel();
            PopupInfo config = new PopupInfo();
            // false is passed as the third argument, and a default PopupInfo is set before
            // show.
            PopMoreDialog popup = new PopMoreDialog(holder.context, song, false);
            popup.popupInfo = config;
            popup.show();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((BindingAdapter.BindingViewHolder)p1), ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
