package app.ui.actions;

import app.download.DownloadHelper;
import com.obrenia.music.data.bean.SongEntity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Downloads the clicked song
public final class SongActionHandler
        extends Lambda implements Function2 {
    // Shared instance
    public static final SongActionHandler instance = new SongActionHandler();

    /**
     * Stateless shared instance; the song comes from com.applovin.impl.h8_2.a, and
     * downloadWithDefaults always receives 6.
     */
    public SongActionHandler() {
        // Arity 2: the holder and the position as a Number.
        super(2); // Sets number of parameters expected by function
    }

    // Called when an item is clicked
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts first parameter to the view holder
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // Song of the clicked item
        SongEntity songEntity = (SongEntity) com.applovin.impl.h8_2.a((Number) obj2, bindingHolder, "$this$onClick");
        // Queues the song for download
        DownloadHelper.downloadWithDefaults(songEntity, 6);
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
