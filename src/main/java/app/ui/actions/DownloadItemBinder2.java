/*
 * Item-type callback for download rows. Both invoke arguments, the receiver name and the
 * item_download layout id go to ReportListener.requireAndBox, whose result is returned.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class DownloadItemBinder2 extends Lambda implements Function2 {
    public DownloadItemBinder2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_download);
    }
}
