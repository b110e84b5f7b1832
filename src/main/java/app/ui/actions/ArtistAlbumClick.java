/*
 * Opens AlbumListActivity for the "more" link of an album section on an artist page, with the same
 * 800 ms debounce the other listeners use. The click time is kept in the tag of the image view
 * captured at construction, which can differ from the view passed to onClick. The AlbumList sent
 * along has an empty list and an empty second field, and carries only the endpoint's params and
 * browse ID with the album type.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.data.bean.AlbumList;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.ui.activity.AlbumListActivity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.zionhuang.innertube.models.BrowseEndpoint;

import com.drake.brv.BindingAdapter;
import ads.ClickDebouncer;

public final class ArtistAlbumClick implements View.OnClickListener {

    /**
     * View whose tag holds the last accepted click time in milliseconds, as a Long.
     */
    public final View                    view;
    public final BindingAdapter.BindingViewHolder holder;
    public final ArtistDetailActivity    activity;

    public ArtistAlbumClick(ImageView view, BindingAdapter.BindingViewHolder holder, ArtistDetailActivity activity) {
        this.view = view;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        // With no Long tag the last click counts as 0, so the first click always passes the check.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(now, this.view, view, "it");
            AlbumModel model = (AlbumModel) holder.getModel();
            Context context = activity;
            Intent intent = new Intent(context, AlbumListActivity.class);
            BrowseEndpoint moreEndpoint = model.getMoreEndpoint();
            String params = moreEndpoint != null ? moreEndpoint.getParams() : null;
            // A model without a more endpoint, or an endpoint with null fields, sends "" instead
            // of null for params and, below, for browseId.
            if (params == null) params = "";
            BrowseEndpoint moreEndpoint2 = model.getMoreEndpoint();
            String browseId = moreEndpoint2 != null ? moreEndpoint2.getBrowseId() : null;
            if (browseId == null) browseId = "";
            intent.putExtra("albumList", new AlbumList(kotlin.collections.CollectionsKt.emptyList(), "", params, browseId, com.obrenia.music.data.bean.AlbumType.album));
            context.startActivity(intent);
        }
    }
}
