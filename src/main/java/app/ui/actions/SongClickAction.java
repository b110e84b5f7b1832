package app.ui.actions;

import app.popup.PopMoreDialog;

import com.obrenia.music.data.bean.SongEntity;

import g7.BindingAdapter;
import kotlin.Unit;
import rf.f_2;
import rf.n_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new PopMoreDialog for the clicked song on each click. No dialog is kept between clicks.
 */
public final class SongClickAction extends Lambda implements Function2 {
    public static final SongClickAction INSTANCE = new SongClickAction();

    public SongClickAction() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object bindingViewHolder, Object num) {
        BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
        // The item is cast to SongEntity, so a row holding another type throws ClassCastException.
        SongEntity songEntity = (SongEntity) com.applovin.impl.h8_2.a((Number) num, bindingViewHolder2, "$this$onClick");
        n_2 dialogConfig = new n_2();
        f_2 popup = new PopMoreDialog(bindingViewHolder2.b, songEntity, false);
        popup.a = dialogConfig;
        popup.y();
        return Unit.INSTANCE;
    }
}
