package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;

import app.startup.AdController;

/**
 * Plays the SongEntity elements of adapter.y. When y is null the click does nothing.
 */
public final class PlaySongsClick extends vi.l_2 implements ui.p_2 {

    public final g7.c_2 adapter;

    public PlaySongsClick(g7.c_2 adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object i(Object receiver, Object position) {
        g7.c_2.a_2 holder = (g7.c_2.a_2) receiver;
        ((Number) position).intValue();
        vi.j.f(holder, "$this$onClick");
        Object obj = adapter.y;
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
            AdController.getAdController().playSongs(holder.c(), arrayList, true);
        }
        return hi.a0_2.a;
    }
}
