package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaRecord;
import app.util.ExecutorCreator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Configures the search list's binding adapter. It registers the MediaRecord item entry, then sets
 * the per-row create callback and the bind callback.
 */
public final class SearchListSetup extends Lambda implements Function2<g7.c_2, RecyclerView, Unit> {
    public final /* synthetic */ SearchFragment searchFragment;

    public SearchListSetup(SearchFragment searchFragment) {
        super(2);
        this.searchFragment = searchFragment;
    }

    @Override
    public final Unit invoke(g7.c_2 bindingAdapterSetup, RecyclerView recyclerView) {
        g7.c_2 $this$setup = bindingAdapterSetup;
        // Only the table chosen by ExecutorCreator.isInterface, q or p, receives the MediaRecord
        // entry. The other table is left untouched.
        if (ExecutorCreator.isInterface($this$setup, "$this$setup", recyclerView, "it", MediaRecord.class)) {
            $this$setup.q.put(Reflection.typeOf(MediaRecord.class), new MoodItemBinder());
        } else {
            $this$setup.p.put(Reflection.typeOf(MediaRecord.class), new MoodItemFactory());
        }
        $this$setup.l = new MoodRecyOnCreate(this.searchFragment);
        $this$setup.l(MoodRecyOnBind.INSTANCE);
        return Unit.INSTANCE;
    }
}
