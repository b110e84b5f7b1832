package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.popup.PopMoreDialog;
import ui.p_2;
import vi.l_2;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

public final class LikedListItemClickHandler extends l_2 implements p_2 {

    public final LikedListActivity activity;

    public LikedListItemClickHandler(LikedListActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object i(Object o, Object o1) {
        BindingAdapter.BindingViewHolder $this$onClick = (BindingAdapter.BindingViewHolder) o;
        ((Number) o1).intValue();
        vi.j.f($this$onClick, "$this$onClick");
        // In edit mode a tap does nothing here. Otherwise it opens the more-options popup for this
        // song.
        if (!activity.isEditMode) {
            SongEntity item = (SongEntity) ($this$onClick.getModel());
            PopupInfo config = new PopupInfo();
            BasePopupView builder = new PopMoreDialog($this$onClick.context, item, false);
            builder.popupInfo = config;
            builder.show();
        }

        return hi.a0_2.a;
    }
}
