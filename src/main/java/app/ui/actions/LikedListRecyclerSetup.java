/*
 * Sets up the liked-songs list adapter. It turns on stable ids and registers the SongEntity row
 * type. It installs LikedSongItemBinder for binding, and wires clicks on the row layout, the
 * download view and the more button to their own handlers, each tied to the activity.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LikedListRecyclerSetup extends Lambda implements Function2 {
    public final LikedListActivity activity;

    public LikedListRecyclerSetup(LikedListActivity likedListActivity) {
        super(2);
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapter = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // This must happen before the adapter is attached, because RecyclerView throws if stable
        // ids change while the adapter has observers.
        bindingAdapter.setHasStableIds(true);
        // Checked at runtime: an interface type is registered in interfacePool and a class in
        // typePool, each with its own binder.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongEditItemBinder());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(SongEntity.class), new SongEditItemBinder2());
        }
        bindingAdapter.onBind = new LikedSongItemBinder(this.activity);
        // Of the three click handlers, only this one also receives the adapter.
        bindingAdapter.onClick(com.beatmusicplayer.app.R.id.item_song_edit_layout, new LikedItemClickHandler(this.activity, bindingAdapter));
        bindingAdapter.onClick(com.beatmusicplayer.app.R.id.downloadView, new LikedSongClickHandler(this.activity));
        bindingAdapter.onClick(com.beatmusicplayer.app.R.id.iv_more, new LikedListItemClickHandler(this.activity));
        return Unit.INSTANCE;
    }
}
