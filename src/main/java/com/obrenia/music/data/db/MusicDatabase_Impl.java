/*
 * Implements MusicDatabase on Room: it defines four tables and their indexes, checks the file's
 * schema against expected table descriptions, forwards open-helper events to registered callbacks,
 * and hands out one DAO object per type. Room calls createOpenHelper and createInvalidationTracker
 * while the database is built, and RoomOpenHelper calls the delegate's methods as the file is
 * created, migrated and opened. The table names recur in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and the invalidation tracker, so renaming a table means
 * changing it in all of them.
 */
package com.obrenia.music.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.dao.CustomAlbumDao;
import data.dao.CustomAlbumDaoImpl;
import data.dao.DeletedDao;
import data.dao.DeletedDaoImpl;
import data.dao.LikeAlbumDao;
import data.dao.LikeAlbumDaoImpl;
import data.dao.SongDao;
import data.dao.SongDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MusicDatabase_Impl extends MusicDatabase {
  /**
   * These four fields start null and are filled on first request by the getters below; volatile
   * makes a filled field visible to other threads without taking the lock.
   */
  public volatile SongDaoImpl songDao;

  public volatile LikeAlbumDaoImpl likeAlbumDao;

  public volatile DeletedDaoImpl deletedListDao;

  public volatile CustomAlbumDaoImpl customAlbumDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views. The four names passed below must match the tables
    // created in createAllTables().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "song_list","custom_album","like_album","deleted_list");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the Delegate is the schema version; changing the tables without raising it
    // and supplying a migration makes validation fail on existing files.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must agree with the expected maps in
        // onValidateSchema(), or validation rejects the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_list` (`offline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `release` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `newAdded` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        // Three non-unique single-column indexes speed lookups by title, artist name and album
        // name; each must match an entry in _indicesSongList by name, column and ASC order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_title` ON `song_list` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_artistName` ON `song_list` (`artistName`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_list_albumName` ON `song_list` (`albumName`)");
        // custom_album is keyed by a TEXT id, unlike like_album and deleted_list, which use
        // INTEGER ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_album` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `like_album` (`songs` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_list` (`songs` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table and is not one of the app tables
        // listed for invalidation or clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row; the hash written here must
        // equal the first hash passed to RoomOpenHelper, which compares the stored value on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad223e6e7335ad3c1de926a628b78c06')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four app tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `song_list`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_album`");
        _db.execSQL("DROP TABLE IF EXISTS `like_album`");
        _db.execSQL("DROP TABLE IF EXISTS `deleted_list`");
        if (MusicDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MusicDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MusicDatabase_Impl.this.mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to each registered callback's onCreate(db). DatabaseCreateCallback starts the
        // default-row seeding from here.
        if (MusicDatabase_Impl.this.mCallbacks != null) {
          // The null check skips the loop when no callback list is present; with MusicDatabase's
          // builder the list holds the one DatabaseCreateCallback.
          for (int _i = 0, _size = MusicDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MusicDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and internalInitInvalidationTracker(db) is run before the callbacks are told, so they see an
        // initialised database.
        MusicDatabase_Impl.this.mDatabase = _db;
        MusicDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (MusicDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MusicDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MusicDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration and removes the triggers Room uses to keep FTS tables in sync;
        // no table in this schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQL type, NOT NULL flag, primary-key position,
        // default value and origin; position 1 marks the single primary-key column, as with
        // mediaId here, and 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSongList = new HashMap<String, TableInfo.Column>(12);
        _columnsSongList.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("release", new TableInfo.Column("release", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("albumId", new TableInfo.Column("albumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("albumName", new TableInfo.Column("albumName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongList.put("newAdded", new TableInfo.Column("newAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table has no foreign keys; a file whose table has one would
        // fail the comparison.
        final HashSet _foreignKeysSongList = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSongList = new HashSet<TableInfo.Index>(3);
        _indicesSongList.add(new TableInfo.Index("index_song_list_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesSongList.add(new TableInfo.Index("index_song_list_artistName", false, Arrays.asList("artistName"), Arrays.asList("ASC")));
        _indicesSongList.add(new TableInfo.Index("index_song_list_albumName", false, Arrays.asList("albumName"), Arrays.asList("ASC")));
        final TableInfo _infoSongList = new TableInfo("song_list", _columnsSongList, _foreignKeysSongList, _indicesSongList);
        // TableInfo.read queries the live file for the table's columns, foreign keys and indexes
        // so the result can be compared field by field with the expected description.
        final TableInfo _existingSongList = TableInfo.read(_db, "song_list");
        // The first table that differs in any column, index or foreign key ends the check, and
        // later tables are not examined; the message carries both descriptions to show what
        // differs.
        if (! _infoSongList.equals(_existingSongList)) {
          return new RoomOpenHelper.ValidationResult(false, "song_list(com.obrenia.music.data.bean.SongEntity).\n"
                  + " Expected:\n" + _infoSongList + "\n"
                  + " Found:\n" + _existingSongList);
        }
        // Same pattern for custom_album: five NOT NULL columns, id as the primary key, no indexes.
        final HashMap<String, TableInfo.Column> _columnsCustomAlbum = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAlbum.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAlbum.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAlbum.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAlbum.put("lastPlayTime", new TableInfo.Column("lastPlayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysCustomAlbum = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCustomAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomAlbum = new TableInfo("custom_album", _columnsCustomAlbum, _foreignKeysCustomAlbum, _indicesCustomAlbum);
        final TableInfo _existingCustomAlbum = TableInfo.read(_db, "custom_album");
        if (! _infoCustomAlbum.equals(_existingCustomAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_album(com.obrenia.music.data.bean.CustomAlbum).\n"
                  + " Expected:\n" + _infoCustomAlbum + "\n"
                  + " Found:\n" + _existingCustomAlbum);
        }
        // like_album and deleted_list share one shape: a TEXT songs column plus an INTEGER id
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsLikeAlbum = new HashMap<String, TableInfo.Column>(2);
        _columnsLikeAlbum.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysLikeAlbum = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesLikeAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeAlbum = new TableInfo("like_album", _columnsLikeAlbum, _foreignKeysLikeAlbum, _indicesLikeAlbum);
        final TableInfo _existingLikeAlbum = TableInfo.read(_db, "like_album");
        if (! _infoLikeAlbum.equals(_existingLikeAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "like_album(com.obrenia.music.data.bean.LikeAlbum).\n"
                  + " Expected:\n" + _infoLikeAlbum + "\n"
                  + " Found:\n" + _existingLikeAlbum);
        }
        final HashMap<String, TableInfo.Column> _columnsDeletedList = new HashMap<String, TableInfo.Column>(2);
        _columnsDeletedList.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysDeletedList = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesDeletedList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletedList = new TableInfo("deleted_list", _columnsDeletedList, _foreignKeysDeletedList, _indicesDeletedList);
        final TableInfo _existingDeletedList = TableInfo.read(_db, "deleted_list");
        if (! _infoDeletedList.equals(_existingDeletedList)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_list(com.obrenia.music.data.bean.DeletedEntity).\n"
                  + " Expected:\n" + _infoDeletedList + "\n"
                  + " Found:\n" + _existingDeletedList);
        }
        // Reached only when all four tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad223e6e7335ad3c1de926a628b78c06", "138ddb2b521706f69a730f07c66e531d");
    // config holds the context and the name set in MusicDatabase's builder, music_db, so the
    // helper opens that file.
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory in config builds the concrete open helper, which calls back into _openCallback
    // for create, upgrade and open events.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, so callers must move this onto a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so they take effect together; if any one throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls all of
      // them back.
      super.beginTransaction();
      // Deleting rows keeps the tables, indexes and room_master_table intact, unlike
      // dropAllTables.
      _db.execSQL("DELETE FROM `song_list`");
      _db.execSQL("DELETE FROM `custom_album`");
      _db.execSQL("DELETE FROM `like_album`");
      _db.execSQL("DELETE FROM `deleted_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for this single-version schema, so an empty list is returned.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the four DAO types maps to an empty list, meaning no DAO needs a type converter to
    // be supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomAlbumDao.class, Collections.emptyList());
    _typeConvertersMap.put(LikeAlbumDao.class, Collections.emptyList());
    _typeConvertersMap.put(DeletedDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read returns an existing DAO quickly, and the second null
   * check inside the lock stops two threads that both saw null from creating two instances.
   */
  @Override
  public final SongDao getSongDao() {
    if (songDao != null) {
      return songDao;
    } else {
      synchronized(this) {
        if(songDao == null) {
          songDao = new SongDaoImpl(this);
        }
        // Returning from inside the lock hands back the instance this thread created, or the one
        // another thread created just before it.
        return songDao;
      }
    }
  }

  @Override
  public final CustomAlbumDao getCustomAlbumDao() {
    // Same lazy, lock-guarded creation as getSongDao, locking on this database object.
    if (customAlbumDao != null) {
      return customAlbumDao;
    } else {
      synchronized(this) {
        if(customAlbumDao == null) {
          customAlbumDao = new CustomAlbumDaoImpl(this);
        }
        return customAlbumDao;
      }
    }
  }

  @Override
  public final DeletedDao getDeletedListDao() {
    // Same pattern; this getter is what DaoProvider.getDeletedListDao and the seeding coroutine
    // reach.
    if (deletedListDao != null) {
      return deletedListDao;
    } else {
      synchronized(this) {
        if(deletedListDao == null) {
          deletedListDao = new DeletedDaoImpl(this);
        }
        return deletedListDao;
      }
    }
  }

  @Override
  public final LikeAlbumDao getLikeAlbumDao() {
    // Same pattern; the seeding coroutine reaches this through DaoProvider.getLikeAlbumDao.
    if (likeAlbumDao != null) {
      return likeAlbumDao;
    } else {
      synchronized(this) {
        if(likeAlbumDao == null) {
          likeAlbumDao = new LikeAlbumDaoImpl(this);
        }
        return likeAlbumDao;
      }
    }
  }
}
