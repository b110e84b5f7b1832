/*
 * Opens the more-actions popup for a tapped song row on the custom detail screen, skipped in edit
 * mode. It builds a PopMoreDialog from the row's SongEntity with a fresh PopupInfo and shows it.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * CustomDetailActivity 列表条目点击 ($this$onClick): 非编辑模式下以该条目歌曲弹出 PopMoreDialog。
 */
public final class CustomDetailMoreClickLambda extends Lambda implements Function2 {
    public final CustomDetailActivity activity;

    public CustomDetailMoreClickLambda(CustomDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object modelPosition) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        if (!activity.isEditMode) {
            SongEntity model = (SongEntity) holder.getModel();
            // A new default PopupInfo is made for every tap, so no popup settings carry over from
            // an earlier one.
            PopupInfo config = new PopupInfo();
            // false is passed as the dialog's isEdit argument, so the more menu opens in its
            // non-edit form.
            boolean isEdit = false;
            BasePopupView builder = new PopMoreDialog(holder.context, model, isEdit);
            // The config is assigned before show(), so the popup is shown with it.
            builder.popupInfo = config;
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
