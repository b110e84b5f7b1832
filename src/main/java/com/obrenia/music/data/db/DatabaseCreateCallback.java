package com.obrenia.music.data.db;

import ads.binder.CoroutineLauncher;

import ml.s0_2;

import p4.m_2;

import u4.c_2;

/** 数据库创建回调 */
public final class DatabaseCreateCallback extends m_2.b_2 {

    /**
     * The seeding is launched rather than run inline, so this returns before the default rows
     * exist.
     */
    @Override public final void a(c_2 db) {
        CoroutineLauncher.launch(
                s0_2.c,
                new SeedDefaultAlbums(null));
    }
}
