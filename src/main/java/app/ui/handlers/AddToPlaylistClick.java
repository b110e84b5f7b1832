/*
 * Click handler for a song row in OfflineAllFragment that opens a PopMoreDialog for the row's
 * SongEntity, but only while the fragment is not in edit mode.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

public final class AddToPlaylistClick extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final OfflineAllFragment this$0;

    public AddToPlaylistClick(OfflineAllFragment offlineAllFragment) {
        super(2);
        this.this$0 = offlineAllFragment;
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        invoke(bindingHolder, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        // In edit mode a tap is left to selection handling, so no popup opens; the position
        // argument is unused either way.
        if (!this.this$0.editMode) {
            // The cast assumes every row wired to this handler holds a SongEntity model.
            SongEntity it = (SongEntity) bindingHolder.getModel();
            PopupInfo dialogConfig = new PopupInfo();
            BasePopupView popup = new PopMoreDialog(bindingHolder.context, it, false);
            popup.popupInfo = dialogConfig;
            popup.show();
        }
    }
}
