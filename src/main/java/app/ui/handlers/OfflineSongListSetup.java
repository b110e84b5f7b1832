/*
 * Setup function for the offline songs list adapter of OfflineAllFragment. It enables stable ids
 * and registers OfflineSongLayoutProvider or OfflineSongItemFactory for SongEntity items. It then
 * installs OfflineSongItemBinder as the bind callback and attaches click handlers to the row
 * layout and the iv_more view.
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

public final class OfflineSongListSetup extends Lambda implements Function2 {
    public final OfflineAllFragment $actions;

    public OfflineSongListSetup(OfflineAllFragment offlineAllFragment) {
        super(2);
        this.$actions = offlineAllFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView it = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        setup.setHasStableIds(true);
        // SongEntity goes into interfacePool when it is an interface and into typePool otherwise,
        // so exactly one provider is registered for it.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new OfflineSongLayoutProvider());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new OfflineSongItemFactory());
        }
        OfflineAllFragment offlineAllFragment = this.$actions;
        setup.onBind = new OfflineSongItemBinder(offlineAllFragment);
        // The row handler also receives the adapter itself, not only the fragment.
        setup.onClick(R.id.item_song_offline_layout, new SongClickHandler3(offlineAllFragment, setup));
        setup.onClick(R.id.iv_more, new AddToPlaylistClick(offlineAllFragment));
        return Unit.INSTANCE;
    }
}
