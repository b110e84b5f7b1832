/*
 * Handles taps on song rows of the custom detail screen. When the activity is not in edit mode, it
 * passes the tapped row's SongEntity to DownloadHelper.downloadWithDefaults.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import app.download.DownloadHelper;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * CustomDetailActivity 列表条目点击 ($this$onClick): 非编辑模式下以该条目歌曲调用 DownloadHelper。
 */
public final class CustomDetailClickLambda extends Lambda implements Function2 {
    public final CustomDetailActivity activity;

    public CustomDetailClickLambda(CustomDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object modelPosition) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // isEditMode is read at tap time; in edit mode the tap does nothing here, and Unit is
        // still returned.
        if (!activity.isEditMode) {
            // The row's model must be a SongEntity, or the cast throws.
            SongEntity model = (SongEntity) holder.getModel();
            DownloadHelper.downloadWithDefaults(model, 6);
        }
        return Unit.INSTANCE;
    }
}
