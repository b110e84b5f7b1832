/*
 * Binds a library list item whose layout can be one of two kinds: a custom album card or a "create
 * playlist" row. The holder's cached view binding decides which; when nothing is cached yet, each
 * binding class is tried in turn through its static bind(View) method, and the first one that
 * succeeds is cached on the holder. An album card gets its cover, title, track count and a red dot
 * counting newly added songs. A create-playlist row only gets its arrow and icon set.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemCreatePlaylistBinding;
import com.obrenia.music.databinding.ItemCustomAlbumBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public final class CustomAlbumBinder extends Lambda implements Function1 {
    public final LibraryFragment fragment;

    public CustomAlbumBinder(LibraryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");
            ViewBinding viewBinding = bindingHolder.viewBinding;
            ItemCreatePlaylistBinding createBinding = null;
            ViewBinding createCached = null;
            ItemCustomAlbumBinding albumBinding;
            // With no cached binding, bind is called by reflection. If bind throws, Method.invoke
            // wraps the error in InvocationTargetException; that is caught here and leaves
            // viewBinding null, so the create-playlist type below still gets its try.
            if (viewBinding == null) {
                try {
                    Object result = ItemCustomAlbumBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    albumBinding = (ItemCustomAlbumBinding) (!(result instanceof ItemCustomAlbumBinding) ? null : result);
                    bindingHolder.viewBinding = albumBinding;
                } catch (InvocationTargetException e) {
                    albumBinding = null;
                }
            } else {
                // A cached binding of another type gives null, so the album section is skipped for
                // that holder.
                albumBinding = (ItemCustomAlbumBinding) (!(viewBinding instanceof ItemCustomAlbumBinding) ? null : viewBinding);
            }
            if (albumBinding != null) {
                Fragment ownerFragment = fragment;
                CustomAlbum customAlbum = (CustomAlbum) bindingHolder.getModel();
                ImageFilterView ivImage = albumBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                SongEntity firstSong = CollectionsKt.firstOrNull(customAlbum.getSongs());
                // The cover comes from the first song's thumbnail; with an empty song list both
                // values are null, and the image falls back to the cd drawable set just below.
                String thumbnail = firstSong != null ? firstSong.getThumbnail() : null;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage.getContext());
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivImage.getContext());
                requestBuilder.data(thumbnail);
                requestBuilder.target(ivImage);
                requestBuilder.placeholder(com.beatmusicplayer.app.R.drawable.cd);
                requestBuilder.error(com.beatmusicplayer.app.R.drawable.cd);
                imageLoader.enqueue(requestBuilder.build());
                albumBinding.tvTitle.setText(customAlbum.getTitle());
                // The track count is the size of the song list formatted into d_tracks, so 12
                // songs pass the value 12.
                albumBinding.tvNum.setText(bindingHolder.context.getString(com.beatmusicplayer.app.R.string.d_tracks,
                        Integer.valueOf(customAlbum.getSongs().size())));
                View ivMore = albumBinding.ivMore;
                Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                ivMore.setVisibility(0);
                // Count the songs marked as newly added
                List<SongEntity> songs = customAlbum.getSongs();
                int newCount;
                // An empty list is short-circuited to a count of zero without creating an
                // iterator.
                if (songs instanceof Collection && songs.isEmpty()) {
                    newCount = 0;
                } else {
                    Iterator<SongEntity> iterator = songs.iterator();
                    newCount = 0;
                    while (iterator.hasNext()) {
                        // Each song with getNewAdded() true adds one; if the count wraps past
                        // Int.MAX_VALUE and goes negative, throwCountOverflow throws instead of
                        // returning a wrong count.
                        if (iterator.next().getNewAdded() && ++newCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                View redDot = albumBinding.redDot;
                Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
                // The view is VISIBLE (0) when at least one song is new and GONE (8) otherwise.
                redDot.setVisibility((newCount > 0 ? 1 : 0) != 0 ? 0 : 8);
                // A "custom" album shows the count with a plus, e.g. "+3" for three new songs; any
                // other type shows the localized new_text string instead.
                albumBinding.redDot.setText(Intrinsics.areEqual(customAlbum.getType(), "custom") ? "+" + newCount
                        : ownerFragment.getString(com.beatmusicplayer.app.R.string.new_text));
            }
            // The field is read again because the album branch may have just cached a binding; a
            // cached ItemCustomAlbumBinding fails the type check below, so only one of the two
            // sections is ever set up for a holder.
            ViewBinding playlistCached = bindingHolder.viewBinding;
            if (playlistCached == null) {
                try {
                    Object result = ItemCreatePlaylistBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    ItemCreatePlaylistBinding created = (ItemCreatePlaylistBinding) (!(result instanceof ItemCreatePlaylistBinding)
                            ? null : result);
                    bindingHolder.viewBinding = created;
                    createBinding = created;
                    createCached = createBinding;
                } catch (InvocationTargetException e) {}
            } else {
                if (playlistCached instanceof ItemCreatePlaylistBinding) {
                    createCached = playlistCached;
                }
                // When the cached binding is of another type, createCached is still null here, and
                // casting null leaves createBinding null, so the section below is skipped.
                createBinding = (ItemCreatePlaylistBinding) createCached;
                createCached = createBinding;
            }
            if (createCached != null) {
                View ivArrow = createBinding.ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                ivArrow.setVisibility(0);
                createBinding.iv.setImageResource(com.beatmusicplayer.app.R.drawable.add_new_list);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Reflection errors other than InvocationTargetException (missing method, access
            // denied) reach here and are rethrown unchecked, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
