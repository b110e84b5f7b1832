/*
 * Shows a custom album on the custom detail screen. A null album, or one with no songs, shows the
 * empty state, hides the default layout, clears the list and sets the offline placeholder as the
 * cover. Otherwise the songs are deduplicated by media id and tagged with a playlist source, and
 * in edit mode they are marked as selected. They are then shown with the album title and the first
 * song's cover, and written back into the activity's album. Along the way the activity's
 * isEditMode, selectedSongs and selectedKeys are read, and selectedKeys may be set.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityCustomDetailBinding;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomDetailLoader extends Lambda implements Function1 {
    public final CustomDetailActivity activity;

    public CustomDetailLoader(CustomDetailActivity customDetailActivity) {
        super(1);
        this.activity = customDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomAlbum customAlbum = (CustomAlbum) obj;
        // A null album and an empty song list are both handled here, before any song is touched.
        if (customAlbum == null || customAlbum.getSongs().isEmpty()) {
            StateLayout state = ((ActivityCustomDetailBinding) this.activity.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(state, "binding.state");
            state.show(com.drake.statelayout.Status.EMPTY, null);
            View defaultLayout = ((ActivityCustomDetailBinding) this.activity.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
            defaultLayout.setVisibility(8);
            RecyclerView recyclerView = ((ActivityCustomDetailBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // EmptyList replaces whatever models the adapter held.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(EmptyList.INSTANCE);
            ImageView ivImage = ((ActivityCustomDetailBinding) this.activity.getBinding()).ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
            // The request data is the drawable resource id itself, with no placeholder or error
            // drawable set.
            Integer num = R.drawable.placeholder_offline;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(ivImage.getContext());
            imageRequestBuilder.data(num);
            imageRequestBuilder.target(ivImage);
            imageLoader.enqueue(imageRequestBuilder.build());
        } else {
            // Keep only the first song for each media id.
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet<>();
            Iterator it = customAlbum.getSongs().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // HashSet.add returns false for a media id already seen, so ids a, b, a, c keep a,
                // b, c in first-seen order.
                if (hashSet.add(((SongEntity) next).getMediaId())) {
                    arrayList.add(next);
                }
            }
            CustomDetailActivity customDetailActivity = this.activity;
            Iterable<SongEntity> iterable = (Iterable) arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SongEntity songEntity : iterable) {
                // The song objects are changed in place, so the source and selection set here also
                // show through customAlbum.getSongs().
                songEntity.setSource(android.support.v4.media.a_2.b("playlist-").append(songEntity.getTitle()).toString());
                // In edit mode a song is selected exactly when some entry of selectedSongs has an
                // equal media id, and Intrinsics.areEqual counts two null ids as equal; outside
                // edit mode the flag stays as it was.
                if (customDetailActivity.isEditMode) {
                    Iterator it2 = customDetailActivity.selectedSongs.iterator();
                    Object match;
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next2 = it2.next();
                        if (Intrinsics.areEqual(((SongEntity) next2).getMediaId(), songEntity.getMediaId())) {
                            match = next2;
                            break;
                        }
                    }
                    songEntity.setSelected(match != null);
                }
                arrayList2.add(songEntity);
            }
            ArrayList arrayList3 = new ArrayList();
            // Only songs flagged as new added are kept here, and the next loop gathers their media
            // ids into newAddedIds.
            for (Object item : arrayList2) {
                if (((SongEntity) item).getNewAdded()) {
                    arrayList3.add(item);
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList4.add(((SongEntity) it3.next()).getMediaId());
            }
            ArrayList newAddedIds = (ArrayList) CollectionsKt.toMutableList(arrayList4);
            // selectedKeys is replaced only while it is empty: if songs b and c are new added and
            // selectedKeys is empty, it becomes [b, c], while a non-empty selectedKeys is kept.
            if (this.activity.selectedKeys.isEmpty()) {
                this.activity.selectedKeys = newAddedIds;
            }
            RecyclerView recyclerView2 = ((ActivityCustomDetailBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            RecyclerUtilsKt.getBindingAdapter(recyclerView2).setModels(arrayList2);
            ((ActivityCustomDetailBinding) this.activity.getBinding()).tvTitle.setText(customAlbum.getTitle());
            ImageView ivImage2 = ((ActivityCustomDetailBinding) this.activity.getBinding()).ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage2, "binding.ivImage");
            // Deduplication always keeps the first song of the unfiltered list, so the cover
            // matches the list's top row.
            SongEntity coverSong = (SongEntity) CollectionsKt.firstOrNull(customAlbum.getSongs());
            String thumbnail = coverSong != null ? coverSong.getThumbnail() : null;
            coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(ivImage2.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(ivImage2.getContext());
            imageRequestBuilder2.data(thumbnail);
            imageRequestBuilder2.target(ivImage2);
            imageRequestBuilder2.placeholder(R.drawable.placeholder_offline);
            imageLoader2.enqueue(imageRequestBuilder2.build());
            // Edit mode rebuilds the selection through collectSelectedSongs and leaves
            // defaultLayout as it is; otherwise defaultLayout is made visible.
            if (this.activity.isEditMode) {
                CustomDetailActivity.collectSelectedSongs(this.activity);
            } else {
                View defaultLayout2 = ((ActivityCustomDetailBinding) this.activity.getBinding()).defaultLayout;
                Intrinsics.checkNotNullExpressionValue(defaultLayout2, "binding.defaultLayout");
                defaultLayout2.setVisibility(0);
            }
            StateLayout state2 = ((ActivityCustomDetailBinding) this.activity.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(state2, "binding.state");
            state2.showContent();
            // The activity's album gets the deduplicated list, so later reads of it see each media
            // id once.
            this.activity.getCustomAlbum().setSongs(arrayList2);
        }
        return Unit.INSTANCE;
    }
}
