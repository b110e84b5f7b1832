package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;
import com.obrenia.music.ui.activity.SearchAssociateListType;

import java.util.ArrayList;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the stored search records given as JSON
public final class SearchQueryChangeHandler
        extends Lambda implements Function1 {
    // Reference to the parent activity
    public final SearchActivity activity;

    /**
     * Holds the activity whose binding and searchRecords are updated on each call.
     */
    public SearchQueryChangeHandler(SearchActivity activity) {
        // Arity 1: the JSON string of the search records.
        super(1); // Sets number of parameters expected by function
        this.activity = activity; // Stores reference to parent activity
    }

    // Called with the JSON of the search records
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; an empty string shows the tip and leaves the list and
        // searchRecords as they are.
        String str = (String) obj;
        // 8 is View.GONE and 0 is View.VISIBLE: the tip shows only for an empty string, and "[]"
        // still hides it because its length is 2.
        View view = ((ActivitySearchBinding) activity.getBinding()).tipLayout;
        // Checks that required value is not null
        Intrinsics.checkNotNullExpressionValue(view, "binding.tipLayout");
        // Checks that required value is not null
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // Hides the tip when there are records
        view.setVisibility(str.length() > 0 ? 8 : 0);
        // Checks if the string is empty
        if (!(str.length() == 0)) {
            // Gson throws on a non-empty string that is not valid JSON, and nothing here catches
            // it; the literal null parses to null and fails the check below.
            Gson gson = new Gson();
            SearchAssociateListType listType =
                    new SearchAssociateListType();
            // Parses the records list
            Object objectFromGson = gson.
                    fromJson(str, listType.getType());
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(
                    objectFromGson, "Gson().fromJson<List<Sea…SearchRecord>>() {}.type)");
            // Newest first: the records are stored oldest first
            ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.reversed((Iterable) objectFromGson));
            // The records are handed to the list before they are stored on the activity.
            RecyclerView recyclerView = ((ActivitySearchBinding) activity.
                    getBinding()).recyclerView;
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Loads the records into the list's adapter
            RecyclerUtilsKt.getBindingAdapter(recyclerView).
                    setModels(mutableList);
            // Stores the records in the activity
            activity.searchRecords = mutableList;
        }
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
