package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;

import app.startup.AdController;
import com.drake.brv.BindingAdapter;

/**
 * Plays the SongEntity elements of adapter.getModels(). When y is null the click does nothing.
 */
public final class PlaySongsClick extends vi.l_2 implements ui.p_2 {

    public final BindingAdapter adapter;

    public PlaySongsClick(BindingAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object i(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        ((Number) position).intValue();
        vi.j.f(holder, "$this$onClick");
        Object obj = adapter.getModels();
        if (obj != null) {
            Iterable iterable = (Iterable) obj;
            ArrayList arrayList = new ArrayList();
            // Only SongEntity elements are kept, so elements of any other type in y never reach
            // playSongs.
            for (Object obj2 : iterable) {
                if (obj2 instanceof SongEntity) {
                    arrayList.add(obj2);
                }
            }
            AdController.getAdController().playSongs(holder.getModelPosition(), arrayList, true);
        }
        return hi.a0_2.a;
    }
}
