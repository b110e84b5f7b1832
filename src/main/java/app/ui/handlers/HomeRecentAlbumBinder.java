/*
 * Binds one CustomAlbum item of DiscoverFragment's home recent list into an ItemHomeRecentBinding.
 * It takes the binding from the holder, or creates it once by reflection. It then loads the cover
 * through Coil from the first song's thumbnail and takes the count text from the fragment. The
 * icon and title depend on the album id, and a badge shows how many songs are flagged new.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemHomeRecentBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.collections.CollectionsKt;

public final class HomeRecentAlbumBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public final /* synthetic */ DiscoverFragment discoverFragment;

    public HomeRecentAlbumBinder(DiscoverFragment discoverFragment) {
        super(1);
        this.discoverFragment = discoverFragment;
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder) {
        BindingAdapter.BindingViewHolder $this$onBind = bindingHolder;
        Intrinsics.checkNotNullParameter($this$onBind, "$this$onBind");
        // viewBinding caches the binding on each holder, so reflection runs only on that holder's
        // first successful bind.
        Object $this$binding_u24lambda_u240$iv = $this$onBind.viewBinding;
        int i = 0;
        ItemHomeRecentBinding itemHomeRecentBinding;
        if ($this$binding_u24lambda_u240$iv == null) {
            // The binding is created reflectively on first use and cached on the holder
            try {
                // bind is a static method, so the receiver is null. A result that is not an
                // ItemHomeRecentBinding is stored as null.
                Object bound = ItemHomeRecentBinding.class.getMethod("bind", View.class).invoke(null, $this$onBind.itemView);
                itemHomeRecentBinding = bound instanceof ItemHomeRecentBinding ? (ItemHomeRecentBinding) bound : null;
                $this$onBind.viewBinding = itemHomeRecentBinding;
            } catch (InvocationTargetException e) {
                // If bind itself throws, nothing is cached and the row stays unbound. The next
                // bind on this holder tries again.
                itemHomeRecentBinding = null;
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // A missing or inaccessible bind method is rethrown unchecked through sneakyThrow.
                throw sneakyThrow(e);
            }
        } else {
            // A cached binding of another type yields null, and the row is skipped.
            itemHomeRecentBinding = $this$binding_u24lambda_u240$iv instanceof ItemHomeRecentBinding ? (ItemHomeRecentBinding) $this$binding_u24lambda_u240$iv : null;
        }
        if (itemHomeRecentBinding != null) {
            ImageFilterView image = itemHomeRecentBinding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            // An album with no songs gives a null thumbnail. Because the placeholder and the error
            // drawable are both placeholder_album, that drawable is what shows.
            SongEntity song = CollectionsKt.firstOrNull(((CustomAlbum) $this$onBind.getModel()).getSongs());
            String thumbnail = song == null ? null : song.getThumbnail();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(image.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(image.getContext());
            builder.data(thumbnail);
            builder.target(image);
            builder.placeholder(R.drawable.placeholder_album);
            builder.error(R.drawable.placeholder_album);
            // enqueue loads asynchronously into the target view, so the image may appear after
            // this method returns.
            imageLoader.enqueue(builder.build());
            // The count passed to getSelectedCountText is the size of the whole song list,
            // including songs that are not flagged new.
            itemHomeRecentBinding.number.setText(this.discoverFragment.getSelectedCountText(Integer.valueOf(((CustomAlbum) $this$onBind.getModel()).getSongs().size())));
            String albumId = ((CustomAlbum) $this$onBind.getModel()).getId();
            String string;
            // The fixed ids "my_like" and "offline" get a fixed icon and a localized title in
            // place of the album's own title. Any other id hides the icon and shows getTitle().
            if (Intrinsics.areEqual(albumId, "my_like")) {
                View icon = itemHomeRecentBinding.icon;
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                icon.setVisibility(View.VISIBLE);
                itemHomeRecentBinding.icon.setImageResource(R.drawable.liked);
                String p = this.discoverFragment.getString(R.string.my_liked);
                itemHomeRecentBinding.title.setText(p);
            } else if (Intrinsics.areEqual(albumId, "offline")) {
                View icon = itemHomeRecentBinding.icon;
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                icon.setVisibility(View.VISIBLE);
                itemHomeRecentBinding.icon.setImageResource(R.drawable.pop_download);
                string = this.discoverFragment.getString(R.string.offline_local);
                itemHomeRecentBinding.title.setText(string);
            } else {
                View icon = itemHomeRecentBinding.icon;
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                // The icon is set to GONE explicitly because holders are recycled. An icon shown
                // for a fixed album must be hidden when the holder is reused for another album.
                icon.setVisibility(View.GONE);
                String title = ((CustomAlbum) $this$onBind.getModel()).getTitle();
                itemHomeRecentBinding.title.setText(title);
            }
            List songs$iv = ((CustomAlbum) $this$onBind.getModel()).getSongs();
            if (!(songs$iv instanceof Collection) || !((Collection) songs$iv).isEmpty()) {
                // Counts songs whose getNewAdded() is true. The negative check fires only if the
                // count wraps past Integer.MAX_VALUE, and an empty list leaves the count at 0.
                int count$iv = 0;
                for (Object element$iv : songs$iv) {
                    SongEntity it = (SongEntity) element$iv;
                    if (it.getNewAdded() && (count$iv = count$iv + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i = count$iv;
            }
            int song1 = i;
            View newAdded = itemHomeRecentBinding.newAdded;
            Intrinsics.checkNotNullExpressionValue(newAdded, "newAdded");
            // 0 and 8 are VISIBLE and GONE, so the badge appears only when at least one song is
            // new.
            newAdded.setVisibility(song1 > 0 ? 0 : 8);
            TextView textView = itemHomeRecentBinding.newAdded;
            // A "custom" album shows the count, e.g. 3 new songs give "+3". Any other type shows
            // the fixed new_text string.
            if (Intrinsics.areEqual(((CustomAlbum) $this$onBind.getModel()).getType(), "custom")) {
                string = "+" + song1;
            } else {
                string = this.discoverFragment.getString(R.string.new_text);
            }
            textView.setText(string);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T lets a checked exception escape without being declared.
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
