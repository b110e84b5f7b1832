/*
 * Binds one song row of the album detail editing list. It gets an ItemSongEditBinding for the BRV
 * view holder and fills title and subtitle from the row's SongEntity. It then shows either a track
 * number or a thumbnail loaded with Coil, depending on whether the activity's album detail has
 * type album. Last, it toggles the offline marker and starts an AlbumSongBindingJob for the row.
 * Any throwable, including checked reflection exceptions, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.AlbumType;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongEditBinding;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ads.binder.CoroutineLauncher;
import app.download2.SongUtils;
import b0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import androidx.viewbinding.ViewBinding;

public final class AlbumSongEditBinder extends Lambda implements Function1 {
    public final AlbumDetailActivity activity;

    public AlbumSongEditBinder(AlbumDetailActivity albumDetailActivity) {
        super(1);
        this.activity = albumDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ItemSongEditBinding invoke;
            ItemSongEditBinding itemSongEditBinding;
            // A holder of any other type fails this cast with ClassCastException, which goes out
            // through the outer catch.
            BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
            ViewBinding viewBinding = onBind.viewBinding;
            // Once created, the binding is stored in onBind.viewBinding and reused, so reflection runs again
            // only while that field is null.
            if (viewBinding == null) {
                // Create the item binding through its generated static bind(View) method.
                try {
                    Method method = ItemSongEditBinding.class.getMethod("bind", View.class);
                    // The receiver is null because bind is static; NoSuchMethodException or
                    // IllegalAccessException are not caught here and leave through sneakyThrow.
                    Object objInvoke = method.invoke(null, onBind.itemView);
                    // A result of any other type becomes null and is stored as null, so the next
                    // bind tries reflection again.
                    itemSongEditBinding = (ItemSongEditBinding) (objInvoke instanceof ItemSongEditBinding ? objInvoke : null);
                    onBind.viewBinding = itemSongEditBinding;
                } catch (InvocationTargetException unused) {
                    // If bind itself throws, nothing is stored and the row's views are left
                    // untouched, yet invoke still returns Unit.
                    itemSongEditBinding = null;
                }
                invoke = itemSongEditBinding;
            } else {
                // A cached binding of another type also yields null and skips the row.
                invoke = viewBinding instanceof ItemSongEditBinding ? (ItemSongEditBinding) viewBinding : null;
            }
            if (invoke != null) {
                AlbumDetailActivity albumDetailActivity = this.activity;
                ItemSongEditBinding itemSongEditBinding2 = invoke;
                SongEntity songEntity = (SongEntity) onBind.getModel();
                itemSongEditBinding2.tvTitle.setText(songEntity.getTitle());
                // A duration of 0 gives the artist name; any other value gives the album name, a
                // middle dot and SongUtils.formatDuration of the duration.
                if (songEntity.getDuration() == 0) {
                    itemSongEditBinding2.tvArtist.setText(songEntity.getArtistName());
                } else {
                    itemSongEditBinding2.tvArtist.setText(((Object) songEntity.getAlbumName()) + "·" + SongUtils.formatDuration(songEntity.getDuration()));
                }
                if (AlbumDetailActivity.albumDetailOf(albumDetailActivity).getType() == AlbumType.album) {
                    View tvNumber = itemSongEditBinding2.tvNumber;
                    Intrinsics.checkNotNullExpressionValue(tvNumber, "tvNumber");
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden image still keeps
                    // its space in the row.
                    tvNumber.setVisibility(0);
                    View ivImage = itemSongEditBinding2.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                    ivImage.setVisibility(4);
                    // The text is the 1-based model position plus a dot, so position 11 gives
                    // "12."; below 10 the builder comes from f_2.b('0') instead of an empty one.
                    StringBuilder sbAppend = (onBind.getModelPosition() + 1 < 10 ? f_2.b('0') : new StringBuilder()).append(onBind.getModelPosition() + 1).append('.');
                    itemSongEditBinding2.tvNumber.setText(sbAppend.toString());
                } else {
                    View ivImage2 = itemSongEditBinding2.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage");
                    ivImage2.setVisibility(0);
                    View tvNumber2 = itemSongEditBinding2.tvNumber;
                    Intrinsics.checkNotNullExpressionValue(tvNumber2, "tvNumber");
                    tvNumber2.setVisibility(4);
                    ImageFilterView ivImage3 = itemSongEditBinding2.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage3, "ivImage");
                    String thumbnail = songEntity.getThumbnail();
                    // The load runs asynchronously into ivImage, showing placeholder_song both
                    // while loading and on failure.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage3.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(ivImage3.getContext());
                    imageRequestBuilder.data(thumbnail);
                    imageRequestBuilder.target(ivImage3);
                    imageRequestBuilder.placeholder(R.drawable.placeholder_song);
                    imageRequestBuilder.error(R.drawable.placeholder_song);
                    imageLoader.enqueue(imageRequestBuilder.build());
                }
                View downloadView = itemSongEditBinding2.downloadView;
                Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                // 8 is View.GONE, so songs that are not offline free the marker's space.
                downloadView.setVisibility(songEntity.getOffline() ? 0 : 8);
                View itemView = onBind.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The song and the binding just filled go to AlbumSongBindingJob, launched for
                // this row's itemView.
                CoroutineLauncher.launchOnView(itemView, new AlbumSongBindingJob(songEntity, itemSongEditBinding2, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked and does nothing at runtime; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
