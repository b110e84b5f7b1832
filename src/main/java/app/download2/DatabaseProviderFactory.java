/*
 * Builds a StandaloneDatabaseProvider over the application context. SongUtils runs it once through
 * a lazy delegate, so the player cache and the download cache share one database.
 */
package app.download2;

import androidx.media3.database.StandaloneDatabaseProvider;
import app.startup.AdController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseProviderFactory extends Lambda implements Function0 {
    public static final DatabaseProviderFactory INSTANCE = new DatabaseProviderFactory();

    public DatabaseProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StandaloneDatabaseProvider(AdController.getApplication());
    }
}
