/*
 * Handles a click on a song in a mood list's album row by opening AlbumDetailActivity for that
 * song's album. The album type is not taken from the song: it is read from the tag of the row's
 * recyAlbum RecyclerView. So that tag must hold an AlbumType before clicks arrive, otherwise the
 * click does nothing.
 */
package app.ui.actions;

import android.content.Intent;

import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.obrenia.music.ui.activity.MoodListActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemClick extends Lambda implements Function2 {

    /**
     * Binding of the row that contains the list; only its recyAlbum tag is read, and it is read on
     * every click, so a later change to the tag takes effect at once.
     */
    public final ItemAlbumRecyBinding binding;
    public final MoodListActivity     activity;

    public AlbumItemClick(ItemAlbumRecyBinding binding, MoodListActivity activity) {
        super(2);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        Object tag = binding.recyAlbum.getTag();
        // A missing tag, or a tag of any other type, gives null, and then no activity starts.
        AlbumType albumType = tag instanceof AlbumType ? (AlbumType) tag : null;
        if (albumType != null) {
            Intent intent = new Intent(activity, AlbumDetailActivity.class);
            // The holder's model must be a SongEntity, or the cast throws; the AlbumDetail pairs
            // its album ID with the tag's type under the "data" extra.
            intent.putExtra("data", new AlbumDetail(((SongEntity) holder.getModel()).getAlbumId(), albumType));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
