package com.obrenia.music.data.db;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.LikeAlbum;

import hi.a0_2;
import hi.n_2;

import li.d_2;

import ml.e0;

import ni.e_2;
import ni.i_2;

import ui.p_2;

/** 数据库创建时插入默认的喜欢列表和删除列表 */
@e_2(
        c = "com.obrenia.music.data.db.MusicDatabase$Companion$db$2$1$onCreate$1",
        f = "MusicDatabase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SeedDefaultAlbums extends i_2 implements p_2 {

    public SeedDefaultAlbums(d_2<? super SeedDefaultAlbums> completion) {
        super(2, (d_2) completion);
    }

    @Override
    public final d_2<a0_2> b(Object value, d_2<?> completion) {
        // Each completion gets a fresh instance, so the block keeps no state between runs.
        return (d_2<a0_2>) (d_2) new SeedDefaultAlbums((d_2) completion);
    }

    @Override
    public final Object i(Object scopeObject, Object continuationObject) {
        e0 scope = (e0) scopeObject;
        d_2 continuation = (d_2) continuationObject;
        return new SeedDefaultAlbums(continuation).j(a0_2.a);
    }

    @Override
    public final Object j(Object $result) {
        n_2.b($result);

        // Seeds one like row and one deleted row through the shared lazy database, not through the
        // db handed to the create callback.
        MusicDatabase.DaoProvider.getLikeAlbumDao().insert(new LikeAlbum(null, 0, 3, null));
        MusicDatabase.DaoProvider.getDeletedListDao().insert(new DeletedEntity(null, 0, 3, null));
        return a0_2.a;
    }
}
