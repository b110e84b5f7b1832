package com.obrenia.music.data.db;

import android.content.Context;

import data.dao.CustomAlbumDao;
import dao.CustomAlbumDaoImpl_Impl;
import data.dao.DeletedDao;
import dao.DeletedDaoImpl_Impl;
import data.dao.LikeAlbumDao;
import dao.LikeAlbumDaoImpl_Impl;
import data.dao.SongDao;
import dao.SongDaoImpl_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p4.m_2;

@SuppressWarnings("unchecked")
public final class MusicDatabase_Impl extends MusicDatabase {
  /**
   * Volatile so the unlocked null check in the getters never sees a half-built DAO.
   */
  public volatile SongDaoImpl_Impl songDao;

  public volatile LikeAlbumDaoImpl_Impl likeAlbumDao;

  public volatile DeletedDaoImpl_Impl deletedListDao;

  public volatile CustomAlbumDaoImpl_Impl customAlbumDao;

  @Override
  public final androidx.room.d_2 d() {
    // There are no shadow tables or views. The four names passed below must match the tables
    // created in a().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "song_list","custom_album","like_album","deleted_list");
  }

  @Override
  public final t4.c_2 e(p4.c_2 config) {
    final p4.n_2 _openCallback = new p4.n_2(config, new p4.n_2.a_2(1) {
      @Override
      public void a(u4.c_2 _db) {
        // The column names, types and NOT NULL flags here must agree with the expected maps in
        // g(), or validation rejects the file.
        _db.D("CREATE TABLE IF NOT EXISTS `song_list` (`offline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `release` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `newAdded` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_list_title` ON `song_list` (`title`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_list_artistName` ON `song_list` (`artistName`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_list_albumName` ON `song_list` (`albumName`)");
        _db.D("CREATE TABLE IF NOT EXISTS `custom_album` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // like_album and deleted_list share one shape: a single songs text column keyed by an
        // integer id.
        _db.D("CREATE TABLE IF NOT EXISTS `like_album` (`songs` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `deleted_list` (`songs` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed with the callback below, so change both
        // together whenever the schema changes.
        _db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad223e6e7335ad3c1de926a628b78c06')");
      }

      @Override
      public void b(u4.c_2 _db) {
        // Every table is dropped here, so all songs, albums, likes and deletions are lost on this
        // path.
        _db.D("DROP TABLE IF EXISTS `song_list`");
        _db.D("DROP TABLE IF EXISTS `custom_album`");
        _db.D("DROP TABLE IF EXISTS `like_album`");
        _db.D("DROP TABLE IF EXISTS `deleted_list`");
        if (MusicDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MusicDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((m_2.b_2) MusicDatabase_Impl.this.g.get(_i)).getClass();
          }
        }
      }

      @Override
      public void c(u4.c_2 _db) {
        // Forwards to each registered callback's a(db). DatabaseCreateCallback starts the
        // default-row seeding from here.
        if (MusicDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MusicDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((m_2.b_2) MusicDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(u4.c_2 _db) {
        // The handle is stored and k(db) is run before the callbacks are told, so they see an
        // initialised database.
        MusicDatabase_Impl.this.a_5 = _db;
        MusicDatabase_Impl.this.k(_db);
        if (MusicDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MusicDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((m_2.b_2) MusicDatabase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(u4.c_2 _db) {
        r4.b_2.a(_db);
      }

      @Override
      public p4.n_2.b_2 g(u4.c_2 _db) {
        // Expected schema for song_list. The third argument is 1 only for mediaId, the primary key
        // column.
        final HashMap<String, r4.c_2.a_2> _columnsSongList = new HashMap<String, r4.c_2.a_2>(12);
        _columnsSongList.put("offline", new r4.c_2.a_2("offline", true, 0, "INTEGER", 1, null));
        _columnsSongList.put("mediaId", new r4.c_2.a_2("mediaId", true, 1, "TEXT", 1, null));
        _columnsSongList.put("title", new r4.c_2.a_2("title", true, 0, "TEXT", 1, null));
        _columnsSongList.put("release", new r4.c_2.a_2("release", true, 0, "TEXT", 1, null));
        _columnsSongList.put("artistId", new r4.c_2.a_2("artistId", true, 0, "TEXT", 1, null));
        _columnsSongList.put("artistName", new r4.c_2.a_2("artistName", true, 0, "TEXT", 1, null));
        _columnsSongList.put("albumId", new r4.c_2.a_2("albumId", true, 0, "TEXT", 1, null));
        _columnsSongList.put("albumName", new r4.c_2.a_2("albumName", true, 0, "TEXT", 1, null));
        _columnsSongList.put("thumbnail", new r4.c_2.a_2("thumbnail", true, 0, "TEXT", 1, null));
        _columnsSongList.put("duration", new r4.c_2.a_2("duration", true, 0, "INTEGER", 1, null));
        _columnsSongList.put("path", new r4.c_2.a_2("path", true, 0, "TEXT", 1, null));
        _columnsSongList.put("newAdded", new r4.c_2.a_2("newAdded", true, 0, "INTEGER", 1, null));
        final HashSet _foreignKeysSongList = new HashSet<>(0);
        final HashSet<r4.c_2.d_2> _indicesSongList = new HashSet<r4.c_2.d_2>(3);
        _indicesSongList.add(new r4.c_2.d_2("index_song_list_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesSongList.add(new r4.c_2.d_2("index_song_list_artistName", false, Arrays.asList("artistName"), Arrays.asList("ASC")));
        _indicesSongList.add(new r4.c_2.d_2("index_song_list_albumName", false, Arrays.asList("albumName"), Arrays.asList("ASC")));
        final r4.c_2 _infoSongList = new r4.c_2("song_list", _columnsSongList, _foreignKeysSongList, _indicesSongList);
        // Reads the schema actually on disk. The first table that differs ends validation with an
        // Expected/Found message.
        final r4.c_2 _existingSongList = r4.c_2.a(_db, "song_list");
        if (! _infoSongList.equals(_existingSongList)) {
          return new p4.n_2.b_2(false, "song_list(com.obrenia.music.data.bean.SongEntity).\n"
                  + " Expected:\n" + _infoSongList + "\n"
                  + " Found:\n" + _existingSongList);
        }
        final HashMap<String, r4.c_2.a_2> _columnsCustomAlbum = new HashMap<String, r4.c_2.a_2>(5);
        _columnsCustomAlbum.put("id", new r4.c_2.a_2("id", true, 1, "TEXT", 1, null));
        _columnsCustomAlbum.put("title", new r4.c_2.a_2("title", true, 0, "TEXT", 1, null));
        _columnsCustomAlbum.put("songs", new r4.c_2.a_2("songs", true, 0, "TEXT", 1, null));
        _columnsCustomAlbum.put("type", new r4.c_2.a_2("type", true, 0, "TEXT", 1, null));
        _columnsCustomAlbum.put("lastPlayTime", new r4.c_2.a_2("lastPlayTime", true, 0, "INTEGER", 1, null));
        final HashSet _foreignKeysCustomAlbum = new HashSet<>(0);
        final HashSet<r4.c_2.d_2> _indicesCustomAlbum = new HashSet<r4.c_2.d_2>(0);
        final r4.c_2 _infoCustomAlbum = new r4.c_2("custom_album", _columnsCustomAlbum, _foreignKeysCustomAlbum, _indicesCustomAlbum);
        final r4.c_2 _existingCustomAlbum = r4.c_2.a(_db, "custom_album");
        if (! _infoCustomAlbum.equals(_existingCustomAlbum)) {
          return new p4.n_2.b_2(false, "custom_album(com.obrenia.music.data.bean.CustomAlbum).\n"
                  + " Expected:\n" + _infoCustomAlbum + "\n"
                  + " Found:\n" + _existingCustomAlbum);
        }
        final HashMap<String, r4.c_2.a_2> _columnsLikeAlbum = new HashMap<String, r4.c_2.a_2>(2);
        _columnsLikeAlbum.put("songs", new r4.c_2.a_2("songs", true, 0, "TEXT", 1, null));
        _columnsLikeAlbum.put("id", new r4.c_2.a_2("id", true, 1, "INTEGER", 1, null));
        final HashSet _foreignKeysLikeAlbum = new HashSet<>(0);
        final HashSet<r4.c_2.d_2> _indicesLikeAlbum = new HashSet<r4.c_2.d_2>(0);
        final r4.c_2 _infoLikeAlbum = new r4.c_2("like_album", _columnsLikeAlbum, _foreignKeysLikeAlbum, _indicesLikeAlbum);
        final r4.c_2 _existingLikeAlbum = r4.c_2.a(_db, "like_album");
        if (! _infoLikeAlbum.equals(_existingLikeAlbum)) {
          return new p4.n_2.b_2(false, "like_album(com.obrenia.music.data.bean.LikeAlbum).\n"
                  + " Expected:\n" + _infoLikeAlbum + "\n"
                  + " Found:\n" + _existingLikeAlbum);
        }
        final HashMap<String, r4.c_2.a_2> _columnsDeletedList = new HashMap<String, r4.c_2.a_2>(2);
        _columnsDeletedList.put("songs", new r4.c_2.a_2("songs", true, 0, "TEXT", 1, null));
        _columnsDeletedList.put("id", new r4.c_2.a_2("id", true, 1, "INTEGER", 1, null));
        final HashSet _foreignKeysDeletedList = new HashSet<>(0);
        final HashSet<r4.c_2.d_2> _indicesDeletedList = new HashSet<r4.c_2.d_2>(0);
        final r4.c_2 _infoDeletedList = new r4.c_2("deleted_list", _columnsDeletedList, _foreignKeysDeletedList, _indicesDeletedList);
        final r4.c_2 _existingDeletedList = r4.c_2.a(_db, "deleted_list");
        if (! _infoDeletedList.equals(_existingDeletedList)) {
          return new p4.n_2.b_2(false, "deleted_list(com.obrenia.music.data.bean.DeletedEntity).\n"
                  + " Expected:\n" + _infoDeletedList + "\n"
                  + " Found:\n" + _existingDeletedList);
        }
        // All four tables matched their expected schema.
        return new p4.n_2.b_2(true, null);
      }
    }, "ad223e6e7335ad3c1de926a628b78c06", "138ddb2b521706f69a730f07c66e531d");
    final Context _context = config.a;
    final String _name = config.b;
    final t4.c_2.b_2 _sqliteConfig = new t4.c_2.b_2(_context, _name, _openCallback, false, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are declared. Each call returns a new empty list.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Every DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomAlbumDao.class, Collections.emptyList());
    _typeConvertersMap.put(LikeAlbumDao.class, Collections.emptyList());
    _typeConvertersMap.put(DeletedDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final SongDao getSongDao() {
    // Double-checked creation gives at most one DAO per database instance, built on first request.
    // The other getters follow the same pattern.
    if (songDao != null) {
      return songDao;
    } else {
      synchronized(this) {
        if(songDao == null) {
          songDao = new SongDaoImpl_Impl(this);
        }
        return songDao;
      }
    }
  }

  @Override
  public final CustomAlbumDao getCustomAlbumDao() {
    if (customAlbumDao != null) {
      return customAlbumDao;
    } else {
      synchronized(this) {
        if(customAlbumDao == null) {
          customAlbumDao = new CustomAlbumDaoImpl_Impl(this);
        }
        return customAlbumDao;
      }
    }
  }

  @Override
  public final DeletedDao getDeletedListDao() {
    if (deletedListDao != null) {
      return deletedListDao;
    } else {
      synchronized(this) {
        if(deletedListDao == null) {
          deletedListDao = new DeletedDaoImpl_Impl(this);
        }
        return deletedListDao;
      }
    }
  }

  @Override
  public final LikeAlbumDao getLikeAlbumDao() {
    if (likeAlbumDao != null) {
      return likeAlbumDao;
    } else {
      synchronized(this) {
        if(likeAlbumDao == null) {
          likeAlbumDao = new LikeAlbumDaoImpl_Impl(this);
        }
        return likeAlbumDao;
      }
    }
  }
}
