/*
 * Adapter setup for a list of SongEntity rows with stable ids. Rows are bound by
 * PlaceholderBinder. Clicks on the row, its download view and its more icon go to
 * SearchResultPlayAction, SongClickLogger and SongDetailClickHandler respectively.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SongListSetup extends Lambda implements Function2 {
    public static final SongListSetup instance = new SongListSetup();

    public SongListSetup() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapterSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(bindingAdapterSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        bindingAdapterSetup.setHasStableIds(true);
        // SongEntity is created with new in LyricsFragment, so it is a class and the typePool
        // branch with SongItemFactory2 is the one that runs.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            bindingAdapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongLayoutFactory());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new SongItemFactory2());
        }
        bindingAdapterSetup.onBind(PlaceholderBinder.INSTANCE);
        // SearchResultPlayAction receives this adapter and is built anew on each setup; the other
        // two click handlers are static INSTANCE objects.
        bindingAdapterSetup.onClick(R.id.item_song_layout, new SearchResultPlayAction(bindingAdapterSetup));
        bindingAdapterSetup.onClick(R.id.downloadView, SongClickLogger.INSTANCE);
        bindingAdapterSetup.onClick(R.id.iv_more, SongDetailClickHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
