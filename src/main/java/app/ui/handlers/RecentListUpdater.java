/*
 * Pushes a new list of recent items into the home screen's recyRecent RecyclerView and scrolls to
 * the last item when the list grew.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.obrenia.music.databinding.ItemHomeRecentRecyBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentListUpdater extends Lambda implements Function1 {
    public final ItemHomeRecentRecyBinding $this_apply;

    public RecentListUpdater(ItemHomeRecentRecyBinding itemHomeRecentRecyBinding) {
        super(1);
        this.$this_apply = itemHomeRecentRecyBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RecyclerView recyclerView = this.$this_apply.recyRecent;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyRecent");
        List list2 = RecyclerUtilsKt.getModels(recyclerView);
        // The previous count is read before setModels replaces the models, and a list with no
        // models yet counts as 0.
        int itemCount = list2 != null ? list2.size() : 0;
        RecyclerView recyclerView2 = this.$this_apply.recyRecent;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyRecent");
        RecyclerUtilsKt.setModels(recyclerView2, list);
        // Scroll to the newest entry when items were added
        if (list.size() > itemCount) {
            // For example, with 3 old items and 5 new ones, 5 > 3, so it scrolls to position 4. If
            // the list shrinks or keeps its size, the scroll position is left where it was.
            this.$this_apply.recyRecent.scrollToPosition(list.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
