/*
 * Creates the download cache that SongUtils builds lazily on first use. It is a SimpleCache in a
 * download folder under the app's files directory, indexed through the shared database provider.
 */
package app.download2;

import app.startup.AdController;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import kotlin.io.FilesKt;

public final class DownloadCacheFactory extends Lambda implements Function0 {
    public static final DownloadCacheFactory INSTANCE = new DownloadCacheFactory();

    public DownloadCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        File filesDir = AdController.getApplication().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "application.filesDir");
        File downloadDir = FilesKt.resolve(filesDir, "download");

        // NoOpCacheEvictor never removes content, so downloaded media stays until it is deleted
        // explicitly. Reading the delegate here also creates the database provider if nothing has
        // used it yet.
        return new SimpleCache(downloadDir, new NoOpCacheEvictor(), (DatabaseProvider) SongUtils.databaseProvider$delegate.getValue());
    }
}
