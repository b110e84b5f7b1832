/*
 * Configures the search list's BindingAdapter, which arrives with the RecyclerView as the two
 * arguments. It registers item factories for String suggestions and SearchRecord history rows,
 * installs SearchResultBinder as the one bind callback, and adds click handlers for both row
 * layouts plus a long-click handler for history rows.
 */
package com.obrenia.music.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import b0.f_2;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import java.lang.reflect.Modifier;

import app.ui.actions.AssociateItemFactory;
import app.ui.actions.AssociateListItemFactory;
import app.ui.actions.SearchRecordItemCreator;
import app.ui.actions.SearchRecordItemFactory;
import app.ui.actions.SearchSuggestionClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchSetupAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    public SearchSetupAction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapterSetup = (BindingAdapter) obj;
        // interface types go to one pool, concrete types to the other
        if (f_2.d(bindingAdapterSetup, "$this$setup", (RecyclerView) obj2, "it", String.class)) {
            bindingAdapterSetup.interfacePool.put(Reflection.typeOf(String.class), new AssociateItemFactory());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(String.class), new AssociateListItemFactory());
        }
        // SearchRecord's own class modifiers decide the pool here, with no helper call.
        if (Modifier.isInterface(SearchActivity.SearchRecord.class.getModifiers())) {
            bindingAdapterSetup.interfacePool.put(Reflection.typeOf(SearchActivity.SearchRecord.class), new SearchRecordItemFactory());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(SearchActivity.SearchRecord.class), new SearchRecordItemCreator());
        }
        // One onBind serves every row; SearchResultBinder tells the two layouts apart by the view
        // bindings they accept.
        bindingAdapterSetup.onBind = new SearchResultBinder(this.activity);
        // Each handler is built with the activity, so taps can act on the search box and list of
        // this screen.
        bindingAdapterSetup.onClick(com.beatmusicplayer.app.R.id.item_associate_layout, new SearchSuggestionClickHandler(this.activity));
        bindingAdapterSetup.onClick(com.beatmusicplayer.app.R.id.item_search_record_layout, new SearchHistoryClickAction(this.activity));
        SearchRecordLongClickAction longClickAction = new SearchRecordLongClickAction(this.activity);
        // Put straight into longClickListeners keyed by the history row layout id, so only history
        // rows react to a long press.
        bindingAdapterSetup.longClickListeners.put(com.beatmusicplayer.app.R.id.item_search_record_layout, longClickAction);
        return Unit.INSTANCE;
    }
}
