/*
 * Configures the BindingAdapter for a mood list owned by a SearchFragment. MediaRecord.Item models
 * are registered with the mood layout and bound by the shared MoodItemBinder2. Clicks on each
 * row's mood root go to a MoodClickHandler that holds the fragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;

import java.lang.reflect.Modifier;

import com.zionhuang.innertube.models.MediaRecord;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MoodSetup extends Lambda implements Function2 {
    
    public final SearchFragment fragment;

    public MoodSetup(SearchFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(BindingAdapter setup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // The interface pool, with MoodFactory, is used only when MediaRecord.Item is an interface
        // type. Otherwise the exact-type pool maps it to the fixed mood layout.
        if(Modifier.isInterface(MediaRecord.Item.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(MediaRecord.Item.class), new MoodFactory());
        }
        else {
            setup.typePool.put(Reflection.typeOf(MediaRecord.Item.class), new MoodItemLayoutResolver());
        }
        setup.onBind(MoodItemBinder2.INSTANCE);
        setup.onClick(R.id.item_mood_layout, new MoodClickHandler(this.fragment));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((BindingAdapter)p1), ((RecyclerView)p2));
        return Unit.INSTANCE;
    }
}
