package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Plays the SongEntity elements of adapter.y. When y is null the click does nothing.
 */
public final class PlaySongsClick extends Lambda implements Function2 {

    public final g7.c_2 adapter;

    public PlaySongsClick(g7.c_2 adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        g7.c_2.a_2 holder = (g7.c_2.a_2) receiver;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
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
        return Unit.INSTANCE;
    }
}
