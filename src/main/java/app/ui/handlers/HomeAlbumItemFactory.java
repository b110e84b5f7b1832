package app.ui.handlers;

import push.ReportListener;
import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeAlbumItemFactory extends Lambda<Object> implements Function2<Object, Number, Object> {
    public HomeAlbumItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$null, Number num) {
        return ReportListener.requireAndBox(num, $this$null, "$this$null", R.layout.item_song);
    }
}
