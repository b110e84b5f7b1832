/*
 * Supplies the item_mood_recy layout for a mood row by passing the index, the receiver and that
 * layout id to ReportListener.requireAndBox and returning its result.
 */
package app.ui.handlers;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MoodItemBinder extends Lambda implements Function2 {
    public MoodItemBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_mood_recy);
    }
}
