/*
 * Binds one playlist row in ImportActivity's list. It fetches the row's
 * ItemYoutubePlaylistBinding, or creates it reflectively and caches it on the holder so reflection
 * runs once per holder. It then shows the first song's thumbnail, the album title and a localized
 * song count. Finally it styles the card background by the album's selected flag. Both style
 * branches reset the gradient and reapply the background, so a recycled holder always shows the
 * current album's state.
 */
package app.ui.actions;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;
import com.drake.brv.BindingAdapter;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemYoutubePlaylistBinding;
import com.obrenia.music.ui.activity.ImportActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ads.ViewUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportPlaylistItemBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Used to format the localized song count string.
     */
    public final ImportActivity activity;
    public ImportPlaylistItemBinder(ImportActivity importActivity) {
        super(1);
        this.activity = importActivity;
    }
    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder holder) {
        try {
            ViewBinding b = holder.viewBinding;
            ItemYoutubePlaylistBinding binding;
            if (b == null) {
                try {
                    Object bound = ItemYoutubePlaylistBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    binding = bound instanceof ItemYoutubePlaylistBinding ? (ItemYoutubePlaylistBinding) bound : null;
                    holder.viewBinding = binding;
                } catch (InvocationTargetException e) {
                    binding = null;
                }
            } else {
                // A cached binding of another type yields null and skips the row.
                binding = b instanceof ItemYoutubePlaylistBinding ? (ItemYoutubePlaylistBinding) b : null;
            }
            if (binding != null) {
                ImportActivity ctx = this.activity;
                CustomAlbum item = (CustomAlbum) holder.getModel();
                ImageFilterView img = binding.image;
                Intrinsics.checkNotNullExpressionValue(img, "image");
                // getSongs() must be non-null here, since size() is also called on it below. An
                // empty list gives a null url, and the album placeholder is shown.
                SongEntity first = CollectionsKt.firstOrNull(item.getSongs());
                String url = first != null ? first.getThumbnail() : null;
                ImageLoader loader = Coil.imageLoader(img.getContext());
                ImageRequest.Builder rb = new ImageRequest.Builder(img.getContext());
                rb.data(url);
                rb.target(img);
                rb.placeholder(R.drawable.placeholder_album);
                rb.error(R.drawable.placeholder_album);
                loader.enqueue(rb.build());
                binding.title.setText(item.getTitle());
                TextView num = binding.num;
                List<SongEntity> songs = item.getSongs();
                Object[] fmt = new Object[]{ songs.size() };
                // The d_songs format gets the song count; for example, 5 songs passes 5.
                num.setText(ctx.getString(R.string.d_songs, fmt));
                // A selected album gets a three-colour gradient stroke on a black fill; an
                // unselected one gets a plain dark fill.
                if (item.getSelected()) {
                    ShapeDrawableBuilder db = binding.getRoot().getShapeDrawableBuilder();
                    int startColor = Color.parseColor("#F126B8");
                    int centerColor = Color.parseColor("#8933FF");
                    int endColor = Color.parseColor("#4333FF");
                    db.setStrokeGradientColors(startColor, centerColor, endColor);
                    // The stroke width is the convertDimension result cast to int, so any fraction
                    // of a pixel is dropped.
                    db.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
                    db.setSolidColor(Color.parseColor("#000000"));
                    db.clearSolidGradientColors();
                    db.intoBackground();
                } else {
                    // Clearing the stroke gradient matters because holders are reused, and a row
                    // that was selected before would otherwise keep its highlight.
                    binding.getRoot().getShapeDrawableBuilder().clearStrokeGradientColors();
                    ShapeDrawableBuilder db = binding.getRoot().getShapeDrawableBuilder();
                    db.setSolidColor(Color.parseColor("#1B1B1B"));
                    db.clearSolidGradientColors();
                    // intoBackground applies the builder's settings to the root view's background;
                    // without it the changes are not shown.
                    db.intoBackground();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
