/*
 * Remove callback bound to one search record: when invoked it launches RemoveSearchRecordCoroutine
 * for that record and activity, passing the popup to CoroutineLauncher.
 */
package com.obrenia.music.ui.activity;

import ads.binder.CoroutineLauncher;

import kotlin.Unit;

import app.popup.DeletePopup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchRecordRemoveAction extends Lambda implements Function0 {

    public final DeletePopup view;
    public final SearchActivity activity;
    /**
     * Captured when the popup was set up, so the record removed is the one that was long-pressed,
     * whatever the list holds later.
     */
    public final SearchActivity.SearchRecord item;

    public SearchRecordRemoveAction(
            DeletePopup view,
            SearchActivity activity,
            SearchActivity.SearchRecord item
    ) {
        super(0);
        this.view = view;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The popup, not the activity, is the first launch argument; a new coroutine is built on
        // each invoke.
        CoroutineLauncher.launch(view, new RemoveSearchRecordCoroutine(activity, item, null));
        return Unit.INSTANCE;
    }
}
