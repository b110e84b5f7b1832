/*
 * A no-argument callback that, each time it is invoked, hands a new DeleteAlbumCoroutine for the
 * custom detail activity to CoroutineLauncher on the IO dispatcher and returns Unit.
 */
package com.obrenia.music.ui.activity;

import ads.binder.CoroutineLauncher;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import app.ui.actions.DeleteAlbumCoroutine;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CustomDetailLaunchAction extends Lambda implements Function0 {
    public final CustomDetailActivity activity;

    public CustomDetailLaunchAction(CustomDetailActivity activity) {
        // The 0 passed up is the callback's arity, matching the parameterless invoke below.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CustomDetailActivity customDetailActivity = activity;
        int i = CustomDetailActivity.DEFAULT_NOTIFICATION;
        customDetailActivity.getClass();
        // A new coroutine object is built on every invoke, so calling this action twice launches
        // two separate jobs.
        CoroutineLauncher.launch(customDetailActivity, Dispatchers.getIO(), new DeleteAlbumCoroutine(customDetailActivity, null));
        return Unit.INSTANCE;
    }
}
