package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.popup.PopMoreDialog;
import ui.p_2;
import vi.l_2;
import com.drake.brv.BindingAdapter;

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
            rf.n_2 config = new rf.n_2();
            rf.f_2 builder = new PopMoreDialog($this$onClick.context, item, false);
            builder.a = config;
            builder.y();
        }

        return hi.a0_2.a;
    }
}
