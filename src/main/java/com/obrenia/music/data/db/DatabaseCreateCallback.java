/*
 * Seeds default rows when Room first creates the database: onCreate launches SeedDefaultAlbums on
 * the IO dispatcher in GlobalScope and returns without waiting for the inserts.
 */
package com.obrenia.music.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** 数据库创建回调 */
public final class DatabaseCreateCallback extends RoomDatabase.Callback {

    @Override public final void onCreate(SupportSQLiteDatabase db) {
        BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SeedDefaultAlbums(null));
    }
}
