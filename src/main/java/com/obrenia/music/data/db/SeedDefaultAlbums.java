/*
 * Coroutine body that inserts one default LikeAlbum and one DeletedEntity row, fetching the DAOs
 * through MusicDatabase's shared lazy instance. DatabaseCreateCallback launches it when the
 * database is first created. It has no suspension points, so a single invokeSuspend call does all
 * the work on the IO thread it starts on.
 */
package com.obrenia.music.data.db;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.LikeAlbum;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** 数据库创建时插入默认的喜欢列表和删除列表 */
@DebugMetadata(
        c = "com.obrenia.music.data.db.MusicDatabase$Companion$db$2$1$onCreate$1",
        f = "MusicDatabase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SeedDefaultAlbums extends SuspendLambda implements Function2<Object, Object, Object> {

    public SeedDefaultAlbums(Continuation<? super SeedDefaultAlbums> completion) {
        // The 2 is the lambda's arity, matching Function2's receiver-scope and continuation
        // arguments.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; each call makes a fresh instance bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new SeedDefaultAlbums((Continuation) completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        return new SeedDefaultAlbums(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine is resumed with a failed result; a successful $result is
        // otherwise unused.
        ResultKt.throwOnFailure($result);

        // Each row comes from its class's no-argument constructor, so the id and songs values
        // inserted are whatever those constructors set.
        MusicDatabase.DaoProvider.getLikeAlbumDao().insert(new LikeAlbum());
        MusicDatabase.DaoProvider.getDeletedListDao().insert(new DeletedEntity());
        return Unit.INSTANCE;
    }
}
