package app.ui.actions;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

/**
 * Flips the selected flag of the tapped custom album and redraws only that row.
 */
public final class CustomAlbumToggleHandler extends Lambda implements Function2 {
    public final BindingAdapter adapter;

    public CustomAlbumToggleHandler(BindingAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
        CustomAlbum model = (CustomAlbum) com.applovin.impl.h8_2.a((Number) obj2, onClick, "$this$onClick");
        Iterable models = this.adapter.getMutable();
        // Only CustomAlbum entries are kept, yet the same onClick.getModelPosition() value indexes this list and
        // goes to notifyItemChanged; the two agree only while every adapter model is a
        // CustomAlbum.
        ArrayList<CustomAlbum> customAlbums = new ArrayList<>();
        Iterator it = models.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof CustomAlbum) {
                customAlbums.add((CustomAlbum) next);
            }
        }
        customAlbums.get(onClick.getModelPosition()).setSelected(!model.getSelected());
        this.adapter.notifyItemChanged(onClick.getModelPosition());
        return Unit.INSTANCE;
    }
}
