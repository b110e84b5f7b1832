/*
 * Row callback stored in the adapter's concrete-type pool for the create-playlist footer. It casts
 * its second argument to Number and hands that value, the first argument and the
 * item_create_playlist layout id to ReportListener.requireAndBox, returning that call's result.
 */
package app.popup;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class FooterClassBinder extends Lambda implements Function2 {
    public FooterClassBinder() {
        super(2);
    }

    // Resolves the item layout used for the create-playlist footer
    @Override
    public final Object invoke(Object parent, Object binding) {
        return ReportListener.requireAndBox(
                (Number) binding,
                parent,
                "$this$null",
                R.layout.item_create_playlist
        );
    }
}
