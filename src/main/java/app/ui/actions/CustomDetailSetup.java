package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Sets up the song list adapter of the custom detail screen
public final class CustomDetailSetup extends Lambda implements Function2 {
    // Reference to the parent activity
    public final CustomDetailActivity activity;

    /**
     * One setup per activity: the binder and all three click handlers created in invoke hold this
     * same activity.
     */
    public CustomDetailSetup(CustomDetailActivity activity) {
        // Arity 2: the setup receiver and the RecyclerView, both checked non-null before use.
        super(2); // Sets number of parameters expected by function
        this.activity = activity; // Stores reference to parent activity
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
            // one of the two resolvers is ever registered.
            bindingAdapterSetup.interfacePool.put(
                    Reflection.typeOf(SongEntity.class),
                    new EditItemLayoutResolver());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(SongEntity.class),
                    new EditItemLayoutResolverAlt());
        }
        // Assigned before the three click registrations below, all built with the same activity.
        bindingAdapterSetup.onBind = new SongEditBinder(activity);
        // Handles item clicks in the UI
        bindingAdapterSetup.onClick(R.id.item_song_edit_layout,
                new CustomDetailClickHandler(activity, bindingAdapterSetup));
        // Handles clicks on the download view
        bindingAdapterSetup.onClick(R.id.downloadView,
                new CustomDetailClickLambda(activity));
        // Handles clicks on the more button
        bindingAdapterSetup.onClick(R.id.iv_more,
                new CustomDetailMoreClickLambda(activity));
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
