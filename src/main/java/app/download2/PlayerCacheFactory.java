package app.download2;

import app.startup.AdController;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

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

        // Shares the database object from SongUtils with the download cache. The least recently
        // used bytes go first; the size limit is not in the recovered code, 512 MiB is assumed.
        return new SimpleCache(playerDir, new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024), (DatabaseProvider) SongUtils.databaseProvider$delegate.getValue());
    }
}
