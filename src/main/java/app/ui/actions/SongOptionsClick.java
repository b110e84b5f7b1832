package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Opens PopMoreDialog for the clicked item, passing false as its third argument. The cast fails if
 * the item is not a SongEntity.
 */
public final class SongOptionsClick extends Lambda implements Function2 {

    public static final SongOptionsClick instance = new SongOptionsClick();

    public SongOptionsClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        g7.c_2.a_2 holder = (g7.c_2.a_2) receiver;
        SongEntity item = (SongEntity) com.applovin.impl.h8_2.a((Number) position, holder, "$this$onClick");
        rf.n_2 popupInfo = new rf.n_2();
        rf.f_2 popup = new PopMoreDialog(holder.b, item, false);
        // A fresh rf.n_2 is attached on every click, before popup.y() runs.
        popup.a = popupInfo;
        popup.y();
        return Unit.INSTANCE;
    }
}
