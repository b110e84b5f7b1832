/*
 * Configures the adapter for album items on the mood list screen. SongEntity models are registered
 * with one of two layout lambdas, and every holder is bound by the shared HolderBindAction. Taps
 * on item_album_layout go to AlbumItemClick, which receives both the item binding captured at
 * construction and the activity.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.ui.activity.MoodListActivity;

import b0.f_2;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MoodListSetupLambda extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final ItemAlbumRecyBinding binding;
    public final MoodListActivity activity;

    public MoodListSetupLambda(ItemAlbumRecyBinding itemAlbumRecyBinding, MoodListActivity moodListActivity) {
        super(2);
        this.binding = itemAlbumRecyBinding;
        this.activity = moodListActivity;
    }

    @Override // ui.Function2
    public final Unit invoke(BindingAdapter bindingAdapter, RecyclerView recyclerView) {
        // checks the setup arguments and whether SongEntity is an interface type
        if (f_2.d(bindingAdapter, "$this$setup", recyclerView, "it", SongEntity.class)) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new AlbumLayoutLambda());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(SongEntity.class), new AlbumLayoutLambda2());
        }
        // One shared HolderBindAction instance is reused for every bind; only the click handler
        // carries state tied to this list.
        bindingAdapter.onBind(HolderBindAction.instance);
        bindingAdapter.onClick(R.id.item_album_layout, new AlbumItemClick(this.binding, this.activity));
        return Unit.INSTANCE;
    }
}
