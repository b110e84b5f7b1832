/*
 * Sets up a BindingAdapter for SongEntity rows. It turns on stable ids and registers
 * SongItemCreator to choose the layout for SongEntity. It binds each row with
 * OfflineSongItemBinder2, adds the shared song click listeners from SongViewBinders, and attaches
 * a RemoveSongClick to R.id.ad_close.
 */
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
import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Reflection;

public final class SongListSetup3 extends Lambda implements Function2 {

    public static final SongListSetup3 INSTANCE = new SongListSetup3();

    public SongListSetup3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((BindingAdapter) obj, "$this$setup");
        Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
        ((BindingAdapter) obj).setHasStableIds(true);
        // The type is checked at run time: an interface type goes into interfacePool and any other
        // class into typePool, so SongEntity lands in the pool that matches its kind.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            ((BindingAdapter) obj).interfacePool.put(Reflection.typeOf(SongEntity.class), new SongItemCreator());
        }
        else {
            ((BindingAdapter) obj).typePool.put(Reflection.typeOf(SongEntity.class), new SongItemCreator());
        }
        ((BindingAdapter) obj).onBind(OfflineSongItemBinder2.INSTANCE);
        SongViewBinders.setSongClickListeners((BindingAdapter) obj);
        ((BindingAdapter) obj).onClick(R.id.ad_close, new RemoveSongClick((BindingAdapter) obj));
        return Unit.INSTANCE;
    }
}
