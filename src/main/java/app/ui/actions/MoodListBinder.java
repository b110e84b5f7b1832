/*
 * Configures a mood-list holder when it is created, for either an album row or a song row. The
 * binding is looked up first as ItemAlbumRecyBinding and then as ItemSongRecyHomeBinding, reusing
 * a binding cached on the holder or binding the item view through reflection and caching it. An
 * album row gets a horizontal list with a divider and an adapter built by MoodListSetupLambda. A
 * song row gets a paged horizontal grid of four rows, and its download group is shown according to
 * an ad switch.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import ads.AdExtKt;

import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyHomeBinding;
import com.obrenia.music.ui.activity.MoodListActivity;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoodListBinder extends Lambda implements Function2 {
    public final MoodListActivity activity;

    public MoodListBinder(MoodListActivity moodListActivity) {
        super(2);
        this.activity = moodListActivity;
    }

    @Override // ui.Function2
    public final Object invoke(Object holder, Object position) {
        try {
            BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onCreate");
            ViewBinding viewBinding3 = bindingViewHolder.viewBinding;
            // 0 is View.VISIBLE, the value the download group gets when the switch is on.
            int i = 0;
            ItemAlbumRecyBinding itemAlbumRecyBinding;
            ItemSongRecyHomeBinding itemSongRecyHomeBinding;
            if (viewBinding3 != null) {
                // A cached binding of the song type yields null, so the album setup is skipped.
                itemAlbumRecyBinding = (ItemAlbumRecyBinding) (!(viewBinding3 instanceof ItemAlbumRecyBinding) ? null : viewBinding3);
            } else {
                try {
                    Object invoke = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                    if (!(invoke instanceof ItemAlbumRecyBinding)) {
                        invoke = null;
                    }
                    itemAlbumRecyBinding = (ItemAlbumRecyBinding) invoke;
                    // With this cached, the song lookup below sees an album binding and yields
                    // null.
                    bindingViewHolder.viewBinding = itemAlbumRecyBinding;
                } catch (InvocationTargetException invocationTargetException) {
                    // If bind throws, nothing is cached, and the song lookup may bind the view
                    // instead.
                    itemAlbumRecyBinding = null;
                }
            }
            if (itemAlbumRecyBinding != null) {
                MoodListActivity moodListActivity = this.activity;
                RecyclerView recyclerView = itemAlbumRecyBinding.recyAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyAlbum");
                RecyclerUtilsKt.linear(recyclerView, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.divider(recyclerView, DividerSetup.INSTANCE);
                // The binding and the activity are handed to the setup lambda, which builds the
                // inner adapter.
                RecyclerUtilsKt.setup(recyclerView, new MoodListSetupLambda(itemAlbumRecyBinding, moodListActivity));
            }
            ViewBinding viewBinding5 = bindingViewHolder.viewBinding;
            if (viewBinding5 != null) {
                itemSongRecyHomeBinding = (ItemSongRecyHomeBinding) (!(viewBinding5 instanceof ItemSongRecyHomeBinding) ? null : viewBinding5);
            } else {
                try {
                    Object obj = ItemSongRecyHomeBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                    if (!(obj instanceof ItemSongRecyHomeBinding)) {
                        obj = null;
                    }
                    itemSongRecyHomeBinding = (ItemSongRecyHomeBinding) obj;
                    bindingViewHolder.viewBinding = itemSongRecyHomeBinding;
                } catch (InvocationTargetException unused2) {
                    itemSongRecyHomeBinding = null;
                }
            }
            if (itemSongRecyHomeBinding != null) {
                Group group = itemSongRecyHomeBinding.downloadGroup;
                Intrinsics.checkNotNullExpressionValue(group, "downloadGroup");
                // When AdExtKt.isCloseSwitchOn(AdPlace.dareward) is true the group is VISIBLE;
                // otherwise it is INVISIBLE, which hides it but keeps its space in the layout.
                group.setVisibility(!AdExtKt.isCloseSwitchOn(AdPlace.dareward) ? View.INVISIBLE : i);
                // setHasFixedSize(true) tells the RecyclerView that its own size does not change
                // with adapter content, so item changes need not relayout the list itself.
                itemSongRecyHomeBinding.recySong.setHasFixedSize(true);
                RecyclerView recyclerView2 = itemSongRecyHomeBinding.recySong;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong");
                // A span of 4 with horizontal orientation lays items out in four rows that scroll
                // sideways.
                RecyclerUtilsKt.grid(recyclerView2, 4, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.setup(recyclerView2, SongListDetailSetup.instance);
                // PagerSnapHelper makes a fling settle on one page-aligned position.
                // attachToRecyclerView throws if the list already has an OnFlingListener, so
                // attaching at creation rather than on each bind keeps it to one.
                new PagerSnapHelper().attachToRecyclerView(itemSongRecyHomeBinding.recySong);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked reflection exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
