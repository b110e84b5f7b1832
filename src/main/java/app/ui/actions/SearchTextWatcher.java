/*
 * Drives the search screen as the user types. Blank text hides the clear button and shows the
 * saved search records in the list. Other text shows the list, saves the text in the activity's
 * currentText and starts a SearchAssociateContinuation job for it in analyticsHelper, cancelling
 * the previous job if it is still active. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        View ivClear = ((ActivitySearchBinding) this.activity.getBinding()).ivClear;
        Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
        // The clear button is visible only for non-blank text; whitespace-only input such as "   "
        // counts as blank and hides it.
        ivClear.setVisibility(editable != null && !StringsKt.isBlank(editable) ? View.VISIBLE : View.GONE);
        if (editable != null && StringsKt.isBlank(editable)) {
            // blank input: show the default list again
            RecyclerView recyclerView = ((ActivitySearchBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            List<SearchActivity.SearchRecord> historyItems = this.activity.searchRecords;
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(historyItems);
            // The list is made visible again only when records exist; with no records it keeps
            // whatever visibility it had.
            if (!this.activity.searchRecords.isEmpty()) {
                View recyclerView1 = ((ActivitySearchBinding) this.activity.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.recyclerView");
                recyclerView1.setVisibility(View.VISIBLE);
            }
        } else {
            View recyclerView = ((ActivitySearchBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            SearchActivity activity = this.activity;
            activity.currentText = String.valueOf(editable);
            // The query is captured before the job starts, so the job works on the text from this
            // change, not on later edits.
            String query = activity.currentText;
            // cancel a search that is still running before starting a new one
            com.drake.net.scope.AndroidScope searchJob = activity.analyticsHelper;
            if (searchJob != null && CoroutineScopeKt.isActive(searchJob)) {
                com.drake.net.scope.AndroidScope runningJob = activity.analyticsHelper;
                if (runningJob != null) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(runningJob, null);
                }
            }
            // Each change replaces the stored job, so at most one search job is tracked at a time.
            // For example, typing "ab" cancels the job for "a" if it is still running and starts
            // one for "ab".
            activity.analyticsHelper = com.drake.net.utils.ScopeKt.scopeNetLife$default(activity, null, null, new SearchAssociateContinuation(query, activity, null), 3, null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
