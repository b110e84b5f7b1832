/*
 * Configures the adapter behind an album's song list when the album detail screen sets up its
 * RecyclerView. SongEntity models are registered under one of two layout lambdas, depending on
 * whether SongEntity is an interface. Binding is handed to AlbumSongEditBinder with the activity.
 * Three view ids get click handlers, and only the row handler receives the adapter itself.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlbumDetailSetupLambda extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final AlbumDetailActivity activity;

    public AlbumDetailSetupLambda(AlbumDetailActivity albumDetailActivity) {
        super(2);
        this.activity = albumDetailActivity;
    }

    @Override // ui.Function2
    public final Unit invoke(BindingAdapter bindingAdapter, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // This runs during setup, before the adapter is attached; RecyclerView rejects a change to
        // stable ids once observers are registered.
        bindingAdapter.setHasStableIds(true);
        // The branch decides which pool holds the SongEntity entry, and only one of the two pools
        // is filled.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongEditLayoutLambda());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(SongEntity.class), new SongEditLayoutLambda2());
        }
        bindingAdapter.onBind = new AlbumSongEditBinder(this.activity);
        bindingAdapter.onClick(R.id.item_song_edit_layout, new PlaySongsClick(bindingAdapter));
        bindingAdapter.onClick(R.id.downloadView, SongMenuClick.instance);
        bindingAdapter.onClick(R.id.iv_more, SongOptionsClick.instance);
        return Unit.INSTANCE;
    }
}
