/*
 * Does the same work as the concrete-class footer binder but is stored in the interface pool. The
 * second argument must be a Number, or the cast throws ClassCastException. The result comes from
 * ReportListener.requireAndBox with the item_create_playlist layout.
 */
package app.popup;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class FooterInterfaceBinder extends Lambda implements Function2 {

    public FooterInterfaceBinder() {
        super(2);
    }

    // Resolves the item layout used for the create-playlist footer
    @Override
    public final Object invoke(Object layoutParams, Object binding) {
        return ReportListener.requireAndBox(
                (Number) binding,
                layoutParams,
                "$this$null",
                R.layout.item_create_playlist
        );
    }
}
