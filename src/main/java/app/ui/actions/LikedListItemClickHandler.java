package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.popup.PopMoreDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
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
        g7.c_2.a_2 $this$onClick = (g7.c_2.a_2) o;
        ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
        // In edit mode a tap does nothing here. Otherwise it opens the more-options popup for this
        // song.
        if (!activity.isEditMode) {
            SongEntity item = (SongEntity) ($this$onClick.d());
            rf.n_2 config = new rf.n_2();
            rf.f_2 builder = new PopMoreDialog($this$onClick.b, item, false);
            builder.a = config;
            builder.y();
        }

        return Unit.INSTANCE;
    }
}
