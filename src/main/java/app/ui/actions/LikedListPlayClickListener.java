/*
 * Starts shuffled playback of the liked list from its play button. After the 800 ms debounce on
 * the view's tag, it collects the SongEntity items from the list's RecyclerView. If any exist, it
 * turns the shuffle preference on and queues the whole list at a random start index through the
 * player control.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityLikedListBinding;
import com.obrenia.music.ui.activity.LikedListActivity;

import java.util.ArrayList;
import java.util.List;

import app.discover.AppPrefs;
import app.startup.AdController;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.player.PlayerControl;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import ads.ClickDebouncer;
import kotlin.collections.CollectionsKt;

/**
 * LikedListActivity 播放按钮点击监听 (800ms 内的重复点击被忽略)。
 *
 * 取列表中的全部 SongEntity, 不为空时把 isShuffle 置为 true, 并从随机下标开始播放整个列表。
 */
public final class LikedListPlayClickListener implements View.OnClickListener {

    public final View view;
    public final LikedListActivity activity;

    public LikedListPlayClickListener(ShapeTextView view, LikedListActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = view.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        long delta = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        // The first tap, with no tag, compares against 0 and always passes.
        if (delta > 800) {
            ClickDebouncer.tagClickTime(currentTime, view, it, "it");
            RecyclerView recycler = ((ActivityLikedListBinding) activity.getBinding()).recyclerView;
            // getModels can be null, for example before any models are set, in which case the tap
            // does nothing.
            Iterable<?> rawModels = RecyclerUtilsKt.getModels(recycler);
            if (rawModels != null) {
                List<SongEntity> models = new ArrayList<>();
                // Only SongEntity items are kept, in list order; items of other types are dropped.
                for (Object element : rawModels) {
                    if (element instanceof SongEntity) {
                        models.add((SongEntity) element);
                    }
                }
                // With no songs, neither the shuffle flag nor the queue is touched.
                if (!models.isEmpty()) {
                    // Shuffle is switched on before the queue is set.
                    AppPrefs.INSTANCE.getIsShuffle().setValue(Boolean.TRUE);
                    PlayerControl player = AdController.getAdController();
                    IntRange mediaItems = CollectionsKt.getIndices(models);
                    // Picks a uniform index in 0..size-1; for example, 5 songs give an index from
                    // 0 to 4.
                    int shuffleStartIndex = RangesKt.random(mediaItems, Random.Default);
                    // The whole filtered list is queued, not only the chosen song; playback starts
                    // at the random index.
                    player.setQueueItems(shuffleStartIndex, models, true);
                }
            }
        }
    }
}
