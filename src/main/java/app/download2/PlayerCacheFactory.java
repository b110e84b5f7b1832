package app.download2;

import app.startup.AdController;

import c2.SimpleCache;

import ui.Function0;

import vi.Intrinsics;
import vi.Lambda;

import java.io.File;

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
        File playerDir = si.a_2.F(filesDir, "exoplayer");

        // Shares the database object from SongUtils with the download cache.
        return new SimpleCache(playerDir, new c2.r_2(), (a2.c_2) SongUtils.databaseProvider$delegate.getValue());
    }
}
