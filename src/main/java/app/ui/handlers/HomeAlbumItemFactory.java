/*
 * Two-argument function that passes its receiver and integer argument, with the item_song layout
 * id, to ReportListener.requireAndBox and returns the resulting Integer.
 */
package app.ui.handlers;

import push.ReportListener;
import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeAlbumItemFactory extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public HomeAlbumItemFactory() {
        super(2);
    }

    @Override
    public final Integer invoke(Object $this$null, Integer num) {
        return ReportListener.requireAndBox(num, $this$null, "$this$null", R.layout.item_song);
    }
}
