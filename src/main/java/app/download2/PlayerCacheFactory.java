package app.download2;

import app.startup.AdController;

import c2.SimpleCache;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import kotlin.io.FilesKt;

public final class PlayerCacheFactory extends Lambda implements Function0 {
    public static final PlayerCacheFactory INSTANCE = new PlayerCacheFactory();

    public PlayerCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        File filesDir = AdController.getApplication().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "application.filesDir");
        // Lives under the app-private filesDir, in a directory other than the download cache's.
        File playerDir = FilesKt.resolve(filesDir, "exoplayer");

        // Shares the database object from SongUtils with the download cache.
        return new SimpleCache(playerDir, new c2.r_2(), (a2.c_2) SongUtils.databaseProvider$delegate.getValue());
    }
}
