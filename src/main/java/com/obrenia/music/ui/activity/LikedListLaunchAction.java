/*
 * A no-argument callback that, each time it is invoked, hands a new LikedSongsDeleteJob for the
 * liked list activity to CoroutineLauncher on the IO dispatcher and returns Unit.
 */
package com.obrenia.music.ui.activity;

import ads.binder.CoroutineLauncher;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import app.ui.actions.LikedSongsDeleteJob;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LikedListLaunchAction extends Lambda implements Function0 {
    public final LikedListActivity activity;

    public LikedListLaunchAction(LikedListActivity activity) {
        // The 0 passed up is the callback's arity, matching the parameterless invoke below.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LikedListActivity likedListActivity = activity;
        int i = LikedListActivity.NOTIFICATION_NONE;
        likedListActivity.getClass();
        // A new job object is built on every invoke, so calling this action twice launches two
        // separate jobs.
        CoroutineLauncher.launch(likedListActivity, Dispatchers.getIO(), new LikedSongsDeleteJob(likedListActivity, null));
        return Unit.INSTANCE;
    }
}
