package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.SongEntity;

import app.popup.PopMoreDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a PopMoreDialog for the tapped song. Each tap builds a new dialog and a new config.
 */
public final class SongDetailClickHandler extends Lambda implements Function2 {
    public static final SongDetailClickHandler INSTANCE = new SongDetailClickHandler();

    public SongDetailClickHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        g7.c_2.a_2 onClick = (g7.c_2.a_2) holder;
        SongEntity model = (SongEntity) h8_2.a((Number) position, onClick, "$this$onClick");
        rf.n_2 dialogConfig = new rf.n_2();
        rf.f_2 popMoreDialog = new PopMoreDialog(onClick.b, model, false);
        popMoreDialog.a = dialogConfig;
        popMoreDialog.y();
        return Unit.INSTANCE;
    }
}
