/*
 * Handles a click on an album row by opening SongListActivity with the album's songs and title
 * packed into a LocalSongList extra under the key "local".
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.LocalAlbumModel;
import com.obrenia.music.data.bean.LocalSongList;
import com.obrenia.music.ui.activity.SongListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class AlbumClickAction extends Lambda implements Function2 {

    public final LocalAlbumFragment owner;

    public AlbumClickAction(LocalAlbumFragment localAlbumFragment) {
        super(2);
        this.owner = localAlbumFragment;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // h8_2.a receives the click's second argument as a Number together with the holder, and
        // its result is cast to the row's LocalAlbumModel.
        final LocalAlbumModel item = (LocalAlbumModel) h8_2.a((Number) object, (BindingAdapter.BindingViewHolder) obj, "$this$onClick");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = this.owner.requireContext();
        Intent intent = new Intent(context, SongListActivity.class);
        intent.putExtra("local", new LocalSongList(item.getList(), item.getTitle()));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
