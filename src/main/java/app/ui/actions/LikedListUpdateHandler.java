/*
 * Shows a LikeAlbum on the liked-tracks screen. If the album has songs, it removes repeated media
 * ids, tags each song it keeps, syncs selection in edit mode, fills the adapter and title count,
 * loads the first thumbnail into the header and shows content. If it has none, it shows the empty
 * state, hides the default layout, clears the adapter and loads the offline placeholder.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityLikedListBinding;
import com.obrenia.music.ui.activity.LikedListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.statelayout.Status;
import coil.Coil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LikedListUpdateHandler extends Lambda implements Function1 {
   public final LikedListActivity activity;

   public LikedListUpdateHandler(LikedListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      LikeAlbum album = (LikeAlbum) value;
      if (!album.getSongs().isEmpty()) {
         // Keep only the first song for each media id.
         Iterable songs = album.getSongs();
         HashSet seenIds = new HashSet<>();
         ArrayList distinctSongs = new ArrayList<>();
         for (Object song : songs) {
            Object candidate;
            Object current = candidate = song;
            // HashSet.add returns false for an id it already holds, so the first song for each
            // media id is kept, in order: A(id 1), B(id 2), C(id 1) gives A, B. Songs with a null
            // media id are also reduced to one.
            if (seenIds.add(((SongEntity) candidate).getMediaId())) {
               distinctSongs.add(current);
            }
         }
         LikedListActivity activity = this.activity;
         // Because distinctSongs is a collection, collectionSizeOrDefault returns its size, so the
         // capacity matches the number of items added.
         ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctSongs, 10));
         Iterator iterator = distinctSongs.iterator();
         while (true) {
            boolean hasNext = iterator.hasNext();
            // selected is set back to false on each pass, so in edit mode a song with no match in
            // selectedSongs is cleared.
            boolean selected = false;
            if (!hasNext) {
               break;
            }
            SongEntity entity = (SongEntity) iterator.next();
            entity.setSource(android.support.v4.media.a_2.b("mylike-").append(entity.getTitle()).toString());
            // In edit mode, mark songs that are already selected.
            if (activity.isEditMode) {
               // Searches selectedSongs in order for the first entry with the same media id; match
               // stays null if none is found, which means one full pass over the selection for
               // each song.
               Iterator selectedIterator = activity.selectedSongs.iterator();
               Object match;
               do {
                  if (!selectedIterator.hasNext()) {
                     match = null;
                     break;
                  }
                  match = selectedIterator.next();
               } while (!Intrinsics.areEqual(((SongEntity) match).getMediaId(), entity.getMediaId()));
               if (match != null) {
                  selected = true;
               }
               entity.setSelected(selected);
            }
            // Outside edit mode setSelected is not called, so each entity keeps the selected flag
            // it already had.
            items.add(entity);
         }
         RecyclerView recyclerView = ((ActivityLikedListBinding) this.activity.getBinding()).recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
         // The adapter and the title count both use the list with repeats removed, so three liked
         // entries that share one media id count as one track.
         RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(items);
         ((ActivityLikedListBinding) this.activity.getBinding()).tvTitle
               .setText(this.activity.getString(R.string.my_liked_tracks,
               Integer.valueOf(items.size())));
         ImageView ivImage = ((ActivityLikedListBinding) this.activity.getBinding()).ivImage;
         Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
         // The header uses the first song of the original list. The first song always survives the
         // repeat removal, so this is also the first row shown. A null thumbnail still starts a
         // request, which shows the offline placeholder.
         SongEntity firstSong = CollectionsKt.firstOrNull(album.getSongs());
         String thumbnail = firstSong != null ? firstSong.getThumbnail() : null;
         ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
         ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
         builder.data(thumbnail);
         builder.target(ivImage);
         builder.placeholder(R.drawable.placeholder_offline);
         imageLoader.enqueue(builder.build());
         LikedListActivity likedListActivity = this.activity;
         if (likedListActivity.isEditMode) {
            // In edit mode the default layout keeps its visibility and the activity refreshes its
            // selection state; otherwise the default layout is shown (0 is View.VISIBLE).
            LikedListActivity.refreshSelectedSongs(likedListActivity);
         } else {
            View defaultLayout = ((ActivityLikedListBinding) likedListActivity.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
            defaultLayout.setVisibility(0);
         }
         StateLayout state = ((ActivityLikedListBinding) this.activity.getBinding()).state;
         Intrinsics.checkNotNullExpressionValue(state, "binding.state");
         state.showContent();
      } else {
         StateLayout state = ((ActivityLikedListBinding) this.activity.getBinding()).state;
         Intrinsics.checkNotNullExpressionValue(state, "binding.state");
         state.show(com.drake.statelayout.Status.EMPTY, null);
         View defaultLayout = ((ActivityLikedListBinding) this.activity.getBinding()).defaultLayout;
         Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
         // 8 is View.GONE, so the default layout takes up no space while the empty state is shown.
         defaultLayout.setVisibility(8);
         RecyclerView recyclerView = ((ActivityLikedListBinding) this.activity.getBinding()).recyclerView;
         Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
         EmptyList emptyList = EmptyList.INSTANCE;
         // Clearing the adapter keeps rows from an earlier, non-empty album from showing behind
         // the empty state.
         RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(emptyList);
         ImageView ivImage = ((ActivityLikedListBinding) this.activity.getBinding()).ivImage;
         Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
         Integer placeholder = R.drawable.placeholder_offline;
         ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
         ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
         // Here the drawable resource id itself is the request data, so the header shows the
         // offline image directly.
         builder.data(placeholder);
         builder.target(ivImage);
         imageLoader.enqueue(builder.build());
      }
      return Unit.INSTANCE;
   }
}
