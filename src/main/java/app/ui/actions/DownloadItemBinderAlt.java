/*
 * Item-type callback for download rows. It passes both invoke arguments, the receiver name and the
 * item_download layout id to ReportListener.requireAndBox and returns that result.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class DownloadItemBinderAlt extends Lambda implements Function2 {
    public DownloadItemBinderAlt() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_download);
    }
}
