/*
 * Runs the search screen's query when the keyboard's action key reports the search action; other
 * actions are ignored. Returning false leaves the event unconsumed, so the editor's default
 * handling still runs after performSearch.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obrenia.music.ui.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        SearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 3 is the IME "search" action
        if (i10 == 3) {
            activity.performSearch();
        }
        return false;
    }
}
