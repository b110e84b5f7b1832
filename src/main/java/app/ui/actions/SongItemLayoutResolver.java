package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Provides the song item layout
public final class SongItemLayoutResolver extends Lambda implements Function2 {
    public SongItemLayoutResolver() {
        super(2); // Sets number of parameters expected by function
    }

    // Returns the layout used for the item
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number, so a non-numeric value throws ClassCastException;
        // the layout is always item_song.
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_song);
    }
}
