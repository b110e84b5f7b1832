package com.obrenia.music.ui.activity;

import ads.binder.CoroutineLauncher;

import hi.Unit;

import ml.Dispatchers;

import app.ui.actions.LikedSongsDeleteJob;

import ui.Function0;

import vi.Lambda;

/**
 * Callback that launches LikedSongsDeleteJob on Dispatchers.c, bound to the liked list activity,
 * and returns Unit.
 */
public final class LikedListLaunchAction extends Lambda implements Function0 {
    public final LikedListActivity activity;

    public LikedListLaunchAction(LikedListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LikedListActivity likedListActivity = activity;
        int i = LikedListActivity.NOTIFICATION_NONE;
        likedListActivity.getClass();
        CoroutineLauncher.launch(likedListActivity, Dispatchers.c, new LikedSongsDeleteJob(likedListActivity, null), 1);
        return Unit.INSTANCE;
    }
}
