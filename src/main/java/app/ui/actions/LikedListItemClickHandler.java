/*
 * Click callback for liked-list items. Outside edit mode it opens a PopMoreDialog for the clicked
 * SongEntity in the holder's context; in edit mode the click does nothing here.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.popup.PopMoreDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LikedListItemClickHandler extends Lambda implements Function2 {

    public final LikedListActivity activity;

    public LikedListItemClickHandler(LikedListActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter.BindingViewHolder $this$onClick = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
        // isEditMode is read on every click, so turning edit mode on or off takes effect on the
        // next tap without setting up the adapter again.
        if (!activity.isEditMode) {
            // The holder's model must be a SongEntity, or this cast throws.
            SongEntity item = (SongEntity) ($this$onClick.getModel());
            PopupInfo config = new PopupInfo();
            // A fresh PopupInfo with default settings is attached before each show, and false is
            // passed as the dialog's third argument.
            BasePopupView builder = new PopMoreDialog($this$onClick.context, item, false);
            builder.popupInfo = config;
            builder.show();
        }

        return Unit.INSTANCE;
    }
}
