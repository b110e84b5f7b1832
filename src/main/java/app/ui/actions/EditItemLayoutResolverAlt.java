/*
 * Supplies the editable song row layout: the position and receiver go to
 * ReportListener.requireAndBox together with R.layout.item_song_edit, and its result is returned.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditItemLayoutResolverAlt extends Lambda implements Function2 {
    public EditItemLayoutResolverAlt() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object position) {
        return ReportListener.requireAndBox((Number) position, obj, "$this$null", R.layout.item_song_edit);
    }
}
