package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import app.download.DownloadHelper;
import com.drake.brv.BindingAdapter;

/**
 * CustomDetailActivity 列表条目点击 ($this$onClick): 非编辑模式下以该条目歌曲调用 DownloadHelper。
 */
public final class CustomDetailClickLambda extends vi.l_2 implements ui.p_2 {
    public final CustomDetailActivity activity;

    /**
     * Arity 2 matches i(receiver, modelPosition).
     */
    public CustomDetailClickLambda(CustomDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object i(Object receiver, Object modelPosition) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // Clicks in edit mode do nothing.
        if (!activity.isEditMode) {
            // The item model must be a SongEntity, or the cast throws.
            SongEntity model = (SongEntity) holder.getModel();
            DownloadHelper.downloadWithDefaults(model, 6);
        }
        return hi.a0_2.a;
    }
}
