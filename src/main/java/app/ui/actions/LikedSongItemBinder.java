/*
 * Binds one SongEntity row of LikedListActivity into an ItemSongEditBinding. It sets the cover,
 * title, selection box, offline marker, red dot and artist/duration line, then starts
 * SongEditUpdater on the row view. The activity's isEditMode and songKeys are read at bind time,
 * so changes to them show only after a rebind. The binding is found reflectively once and cached
 * on the holder.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongEditBinding;
import com.obrenia.music.ui.activity.LikedListActivity;

import ads.binder.CoroutineLauncher;
import app.download2.SongUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class LikedSongItemBinder extends Lambda implements Function1 {
    public final LikedListActivity activity;

    public LikedSongItemBinder(LikedListActivity likedListActivity) {
        super(1);
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder bind = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$onBind");
        ViewBinding cachedBinding = bind.viewBinding;
        ItemSongEditBinding boundBinding = null;
        // First bind of this holder: ItemSongEditBinding.bind(View) is called reflectively on the
        // item view, and the result is cached in bind.viewBinding for later binds.
        if (cachedBinding == null) {
            try {
                Method bindMethod = ItemSongEditBinding.class.getMethod("bind", View.class);
                Object invoke = bindMethod.invoke(null, bind.itemView);
                if (!(invoke instanceof ItemSongEditBinding)) invoke = null;
                boundBinding = (ItemSongEditBinding) invoke;
                bind.viewBinding = boundBinding;
            } catch (InvocationTargetException e) {
                // A failing bind leaves the holder without a binding.
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // A missing or inaccessible bind method is rethrown unchecked rather than ignored.
                throw rethrow(e);
            }
        } else {
            // A cached binding of another type counts as none, and the row is left untouched.
            if (!(cachedBinding instanceof ItemSongEditBinding)) cachedBinding = null;
            boundBinding = (ItemSongEditBinding) cachedBinding;
        }

        ItemSongEditBinding itemSongEditBinding = boundBinding;
        if (itemSongEditBinding != null) {
            SongEntity it = (SongEntity) bind.getModel();
            ImageFilterView imageFilterView = itemSongEditBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
            String songImage = it.getThumbnail();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageFilterView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageFilterView.getContext());
            builder.data(songImage);
            builder.target(imageFilterView);
            // placeholder_song shows while the cover loads and also replaces a failed load.
            builder.error(com.beatmusicplayer.app.R.drawable.placeholder_song);
            builder.placeholder(com.beatmusicplayer.app.R.drawable.placeholder_song);
            imageLoader.enqueue(builder.build());

            itemSongEditBinding.tvTitle.setText(it.getTitle());
            View ivSelect = itemSongEditBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
            // Outside edit mode the selection box is GONE (8) and takes no space; its selected
            // state still follows the entity's selected flag.
            ivSelect.setVisibility(this.activity.isEditMode ? 0 : 8);
            itemSongEditBinding.ivSelect.setSelected(it.getSelected());

            View downloadView = itemSongEditBinding.downloadView;
            Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
            // The download marker shows for offline songs; the red dot below shows when the
            // activity's songKeys contain the song's mediaId.
            downloadView.setVisibility(it.getOffline() ? 0 : 8);
            View redDot = itemSongEditBinding.redDot;
            Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
            redDot.setVisibility(!this.activity.songKeys.contains(it.getMediaId()) ? 8 : 0);

            // A zero duration shows only the artist name; otherwise the artist and the
            // SongUtils.formatDuration text are joined by a middle dot.
            if (it.getDuration() == 0) {
                itemSongEditBinding.tvArtist.setText(it.getArtistName());
            } else {
                itemSongEditBinding.tvArtist.setText(it.getArtistName() + "·" + SongUtils.formatDuration(it.getDuration()));
            }
            View view = bind.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // SongEditUpdater gets this entity and binding and is tied to the item view by
            // CoroutineLauncher.launchOnView.
            CoroutineLauncher.launchOnView(view, new SongEditUpdater(it, itemSongEditBinding, null));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
