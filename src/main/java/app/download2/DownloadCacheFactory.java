package app.download2;

import app.startup.AdController;

import c2.SimpleCache;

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
        // Lives under the app-private filesDir, in a directory other than the player cache's.
        File downloadDir = FilesKt.resolve(filesDir, "download");

        // Shares the database object from SongUtils with the player cache.
        return new SimpleCache(downloadDir, new c2.s_2(), (a2.c_2) SongUtils.databaseProvider$delegate.getValue());
    }
}
