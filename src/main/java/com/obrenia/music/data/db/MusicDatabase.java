package com.obrenia.music.data.db;

import app.startup.AdController;

import data.dao.CustomAlbumDao;
import data.dao.DeletedDao;
import data.dao.LikeAlbumDao;
import data.dao.SongDao;

import db.LazyExtensions;

import p4.m_2;

/**
 * 音乐数据库
 */
public abstract class MusicDatabase extends m_2 {
    /**
     * Built on the first getValue() call. Every DaoProvider call shares this one instance.
     */
    public static final hi.p_2 database = LazyExtensions.lazy(MusicDatabase.DatabaseFactory.INSTANCE);

    /**
     * Static shortcuts that open the shared database the first time any of them is used.
     */
    public static final class DaoProvider {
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

    public static final class DatabaseFactory extends vi.l_2 implements ui.a_2 {
        public static final MusicDatabase.DatabaseFactory INSTANCE;

        public DatabaseFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            m_2.a_2 builder = p4.l_2.a(AdController.getApplication(), MusicDatabase.class, "music_db");
            DatabaseCreateCallback callback = new DatabaseCreateCallback();
            // The callback is added before b() builds the database, so creating the database
            // starts the default-row seeding.
            builder.d.add(callback);
            return (MusicDatabase)builder.b();
        }

        static {
            INSTANCE = new MusicDatabase.DatabaseFactory();
        }
    }

}
