/*
 * Opens the album list screen when an album row on the discover screen is tapped. The tapped row's
 * AlbumModel supplies the list, title and album type, which go into a new AlbumList with two empty
 * strings in its middle slots. That AlbumList is sent to AlbumListActivity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.AlbumList;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.ui.activity.AlbumListActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemClick extends Lambda implements Function2 {
    public final DiscoverFragment fragment;

    public AlbumItemClick(DiscoverFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        AlbumModel model = (AlbumModel) h8_2.a((Number) index, holder, "$this$onClick");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, AlbumListActivity.class);
        AlbumList albumList = new AlbumList(model.getList(), model.getTitle(), "", "", model.getAlbumType());
        // The receiving screen must read the extra under this same "albumList" key.
        intent.putExtra("albumList", albumList);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
