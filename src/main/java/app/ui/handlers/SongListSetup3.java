package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.download2.SongViewBinders;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Sets up the song list adapter: stable ids, item factory, binding, click listeners and removal
 * through the ad_close button.
 */
public final class SongListSetup3 extends Lambda implements Function2 {

    public static final SongListSetup3 INSTANCE = new SongListSetup3();

    public SongListSetup3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((g7.c_2) obj, "$this$setup");
        Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
        ((g7.c_2) obj).setHasStableIds(true);
        // The factory goes into one of two maps depending on whether SongEntity is an interface,
        // and each branch uses its own factory class.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            ((g7.c_2) obj).q.put(Reflection.typeOf(SongEntity.class), new OfflineSongItemFactory2());
        }
        else {
            ((g7.c_2) obj).p.put(Reflection.typeOf(SongEntity.class), new SongItemCreator());
        }
        ((g7.c_2) obj).l(OfflineSongItemBinder2.INSTANCE);
        SongViewBinders.setSongClickListeners((g7.c_2) obj);
        ((g7.c_2) obj).m(R.id.ad_close, new RemoveSongClick((g7.c_2) obj));
        return Unit.INSTANCE;
    }
}
