package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Bind callback for song items
public final class ItemBindCallback extends Lambda implements Function1 {
    // Shared instance
    public static final ItemBindCallback instance = new ItemBindCallback();

    /**
     * Holds no state, so the shared instance can serve every adapter; all binding work is done by
     * SongViewBinders.bindSong.
     */
    public ItemBindCallback() {
        // Arity 1: the bound holder is the only argument.
        super(1); // Sets number of parameters expected by function
    }

    // Called when an item is bound
    @Override
    public final Object invoke(Object obj) {
        // Casts first parameter to the view holder
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // Checks that required value is not null
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");
        // Binds view to value
        SongViewBinders.bindSong(bindingHolder);
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
