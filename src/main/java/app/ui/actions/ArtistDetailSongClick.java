/*
 * Handles the "more" button of a song section on an artist page, debounced by the click time kept
 * in the image view's tag. The branch is chosen by the activity's items list at click time. If it
 * holds songs, SongListActivity receives them with the section title as a LocalSongList. If it is
 * empty, SongListActivity receives the section's endpoint params and browse ID as separate extras.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.data.bean.LocalSongList;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.obrenia.music.ui.activity.SongListActivity;
import com.zionhuang.innertube.models.BrowseEndpoint;

import com.drake.brv.BindingAdapter;
import ads.ClickDebouncer;

public final class ArtistDetailSongClick implements View.OnClickListener {

    public final View                    view;
    public final BindingAdapter.BindingViewHolder holder;
    public final ArtistDetailActivity    activity;

    public ArtistDetailSongClick(ImageView view, BindingAdapter.BindingViewHolder holder, ArtistDetailActivity activity) {
        this.view = view;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        // No Long tag means the last click counts as 0, so the first click is never dropped.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(now, this.view, view, "it");
            SongModel model = (SongModel) holder.getModel();
            // activity.items is read at click time, so the branch follows what the activity holds
            // when the user taps, not when the listener was made.
            if (!activity.items.isEmpty()) {
                Context context = activity;
                Intent intent = new Intent(context, SongListActivity.class);
                // The list is sent under the "local" extra and paired with the section title from
                // the SongModel.
                intent.putExtra("local", new LocalSongList(activity.items, model.getTitle()));
                context.startActivity(intent);
            } else {
                Context context = activity;
                Intent intent2 = new Intent(context, SongListActivity.class);
                BrowseEndpoint moreEndpoint = model.getMoreEndpoint();
                // Unlike the album listener, a missing endpoint puts null into "params" and
                // "browseId" rather than an empty string.
                intent2.putExtra("params", moreEndpoint != null ? moreEndpoint.getParams() : null);
                BrowseEndpoint moreEndpoint2 = model.getMoreEndpoint();
                intent2.putExtra("browseId", moreEndpoint2 != null ? moreEndpoint2.getBrowseId() : null);
                context.startActivity(intent2);
            }
        }
    }
}
