/*
 * Binds one offline song row. It resolves an ItemSongOfflineBinding for the holder and loads the
 * thumbnail with Coil. It fills in the title and artist text and shows the selection mark only in
 * the fragment's edit mode. Finally it starts LocalSongBindCoroutine on the row's view with the
 * entity and binding.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import coil.Coil;
import app.download2.SongUtils;
import ads.binder.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;
import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongOfflineBinding;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.ImageLoader;

public final class OfflineSongBinder extends Lambda implements Function1 {
  /**
   * The owning fragment, whose editMode is read on every bind.
   */
  public final OfflineListFragment2 adapter;

  public OfflineSongBinder(OfflineListFragment2 it) {
    super(1);
    adapter = it;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
      Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
      ViewBinding viewBinding = onBind.viewBinding;
      int visible = 0;
      ItemSongOfflineBinding binding;
      if (viewBinding == null) {
        // Binds the item view lazily through the generated static bind(View) method
        try {
          // The result is cached in onBind.viewBinding so later binds of this holder reuse it. A
          // result of another type is stored as null, so the lookup runs again on the next bind.
          Object bound = ItemSongOfflineBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
          binding = (ItemSongOfflineBinding) (!(bound instanceof ItemSongOfflineBinding) ? null : bound);
          onBind.viewBinding = binding;
        } catch (InvocationTargetException e) {
          binding = null;
        }
      } else {
        // A cached binding of another type yields null, and the row is left as it is.
        binding = (ItemSongOfflineBinding) (!(viewBinding instanceof ItemSongOfflineBinding) ? null : viewBinding);
      }
      if (binding != null) {
        OfflineListFragment2 fragment = adapter;
        SongEntity entity = (SongEntity) onBind.getModel();
        ImageFilterView ivImage = binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        String thumbnail = entity.getThumbnail();
        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
        builder.data(thumbnail);
        builder.target(ivImage);
        // The same placeholder drawable shows both while loading and when loading fails.
        builder.error(R.drawable.placeholder_song);
        builder.placeholder(R.drawable.placeholder_song);
        imageLoader.enqueue(builder.build());
        View ivMark = binding.ivMark;
        Intrinsics.checkNotNullExpressionValue(ivMark, "ivMark");
        ivMark.setVisibility(0);
        binding.tvTitle.setText(entity.getTitle());
        View ivSelect = binding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
        // 8 is View.GONE and visible holds 0, View.VISIBLE, so the select mark appears only in
        // edit mode.
        ivSelect.setVisibility(!fragment.editMode ? 8 : visible);
        binding.ivSelect.setSelected(entity.getSelected());
        // A zero duration shows only the artist; otherwise the artist, a middle dot and the
        // formatted duration are shown.
        if (entity.getDuration() == 0L) {
          binding.tvArtist.setText(entity.getArtistName());
        } else {
          binding.tvArtist.setText(entity.getArtistName() + "\u00b7" + SongUtils.formatDuration(entity.getDuration()));
        }
        View itemView = onBind.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        CoroutineLauncher.launchOnView(itemView, new LocalSongBindCoroutine(entity, binding, null));
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Casting to the inferred type parameter lets a checked exception escape without a throws
   * clause. The declared RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
