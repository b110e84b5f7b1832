package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.CustomAlbum;

import app.popup.CustomAlbumPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless handler shared through INSTANCE. The click opens CustomAlbumPopup for the album, using
 * the holder's context, instead of starting playback directly.
 */
public final class CustomAlbumPlayClick extends Lambda implements Function2 {
    public static final CustomAlbumPlayClick INSTANCE = new CustomAlbumPlayClick();

    public CustomAlbumPlayClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        g7.c_2.a_2 holder = (g7.c_2.a_2) receiver;
        CustomAlbum album = (CustomAlbum) h8_2.a((Number) index, holder, "$this$onClick");
        rf.n_2 popupInfo = new rf.n_2();
        rf.f_2 popup = new CustomAlbumPopup(holder.b, album);
        popup.a = popupInfo;
        popup.y();
        return Unit.INSTANCE;
    }
}
