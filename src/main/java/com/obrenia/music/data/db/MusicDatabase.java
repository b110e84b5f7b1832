/*
 * Declares the Room database and exposes one process-wide instance through a lazy holder. The
 * first read of database runs DatabaseFactory, which builds the database named music_db with
 * DatabaseCreateCallback attached, and later reads return that same object. DaoProvider offers
 * static shortcuts that fetch three of the four DAOs from that shared instance.
 */
package com.obrenia.music.data.db;

import app.startup.AdController;

import data.dao.CustomAlbumDao;
import data.dao.DeletedDao;
import data.dao.LikeAlbumDao;
import data.dao.SongDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 音乐数据库
 */
public abstract class MusicDatabase extends RoomDatabase {
    /**
     * LazyKt.lazy with no mode argument is synchronized, so threads that read this at the same
     * moment still build the database only once.
     */
    public static final Lazy<MusicDatabase> database = LazyKt.lazy(MusicDatabase.DatabaseFactory.INSTANCE);

    public static final class DaoProvider {
        /**
         * Each shortcut forces the lazy instance, so the first call from anywhere may pay the cost
         * of building the database.
         */
        public static CustomAlbumDao getCustomAlbumDao() {
            return ((MusicDatabase)database.getValue()).getCustomAlbumDao();
        }

        public static DeletedDao getDeletedListDao() {
            return ((MusicDatabase)database.getValue()).getDeletedListDao();
        }

        public static LikeAlbumDao getLikeAlbumDao() {
            return ((MusicDatabase)database.getValue()).getLikeAlbumDao();
        }
    }

    public abstract SongDao getSongDao();

    public abstract CustomAlbumDao getCustomAlbumDao();

    public abstract LikeAlbumDao getLikeAlbumDao();

    public abstract DeletedDao getDeletedListDao();

    /**
     * Extending Lambda with arity 0 and implementing Function0 lets this object be handed to lazy
     * as a no-argument function whose invoke builds the database.
     */
    public static final class DatabaseFactory extends Lambda implements Function0 {
        public static final MusicDatabase.DatabaseFactory INSTANCE;

        public DatabaseFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            RoomDatabase.Builder builder = Room.databaseBuilder(AdController.getApplication(), MusicDatabase.class, "music_db");
            DatabaseCreateCallback callback = new DatabaseCreateCallback();
            // The callback is added before build() builds the database, so creating the database
            // starts the default-row seeding.
            builder.addCallback(callback);
            // build() does not open the file; it is created, and the callback's onCreate fired,
            // when a DAO first opens a connection.
            return (MusicDatabase)builder.build();
        }

        static {
            INSTANCE = new MusicDatabase.DatabaseFactory();
        }
    }

}
