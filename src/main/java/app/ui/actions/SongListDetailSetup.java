package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Sets up the song list adapter
public final class SongListDetailSetup extends Lambda implements Function2 {
    // Shared instance
    public static final SongListDetailSetup instance = new SongListDetailSetup();

    /**
     * Stateless shared instance; unlike the chart setup, it also turns on stable ids and registers
     * click listeners through SongViewBinders.
     */
    public SongListDetailSetup() {
        // Arity 2: the setup receiver and the RecyclerView, both checked non-null.
        super(2); // Sets number of parameters expected by function
    }

    // Called when the adapter is set up
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts first parameter to the adapter
        BindingAdapter bindingAdapterSetup = (BindingAdapter) obj;
        // Casts second parameter to the recycler view
        RecyclerView recyclerView = (RecyclerView) obj2;
        // Checks that required value is not null
        Intrinsics.checkNotNullParameter(bindingAdapterSetup, "$this$setup");
        // Checks that required value is not null
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Enables stable item ids
        bindingAdapterSetup.setHasStableIds(true);
        // Registers the item layout, separately for interface types
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            // The test is on SongEntity itself, so its result never changes at run time and only
            // one of q or p ever receives a resolver.
            bindingAdapterSetup.interfacePool.put(
                    Reflection.typeOf(
                            SongEntity.class),
                    new SongItemLayoutProvider());
        } else {
            // Item binding and click listeners are added after this branch, whichever branch is
            // taken.
            bindingAdapterSetup.typePool.put(
                    Reflection.typeOf(SongEntity.class),
                    new SongItemLayoutResolver());
        }
        // Binds view to value
        bindingAdapterSetup.onBind(SongItemBindLambda.INSTANCE);
        // Set up click handlers for buttons in a song item
        SongViewBinders.setSongClickListeners(bindingAdapterSetup);
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
