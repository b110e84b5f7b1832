/*
 * Item-layout factory for item_search_record rows: invoke casts its second argument to Number and
 * returns ReportListener.requireAndBox's result for it, the first argument and that layout.
 */
package app.ui.actions;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchRecordItemCreator extends Lambda implements Function2 {
    public SearchRecordItemCreator() { super(2); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_search_record);
    }
}
