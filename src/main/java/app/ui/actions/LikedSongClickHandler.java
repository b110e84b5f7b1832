/*
 * Row click handler for LikedListActivity: outside edit mode it passes the clicked SongEntity and
 * the argument 6 to DownloadHelper.downloadWithDefaults; in edit mode the click does nothing here.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.download.DownloadHelper;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikedSongClickHandler extends Lambda implements Function2 {
    public final LikedListActivity activity;

    public LikedSongClickHandler(LikedListActivity likedListActivity) {
        super(2);
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
        // isEditMode is read at click time, so changing it affects existing rows without rebinding
        // them.
        if (!this.activity.isEditMode) {
            SongEntity it = (SongEntity) onClick.getModel();
            DownloadHelper.downloadWithDefaults(it, 6);
        }
        return Unit.INSTANCE;
    }
}
