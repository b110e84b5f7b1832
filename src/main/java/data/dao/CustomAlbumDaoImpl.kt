/*
 * Maps rows of the custom_album table to CustomAlbum objects and writes them back through Room's
 * helpers. Every read runs a SELECT, looks up column indices by name, copies each column into a
 * fresh CustomAlbum, and turns the songs text into songs through the converter's toSongs. The
 * observe methods wrap that read in LiveData that reruns whenever custom_album is invalidated. The
 * get methods run it once on the calling thread and then release the statement. Writes go through
 * one of three adapters inside a transaction, and update reads the stored row first to choose
 * between the update and insertion adapters.
 */
package data.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.converter.SongListConverter
import com.obrenia.music.data.db.MusicDatabase

class CustomAlbumDaoImpl(
  @JvmField val database: MusicDatabase
) : CustomAlbumDao {
  private val insertionAdapter = CustomAlbumInsertionAdapter(this, database)

  private val deletionAdapter = CustomAlbumDeleteAdapter(database)

  private val updateAdapter = CustomAlbumUpdateAdapter(this, database)

  /**
   * Each row mapping below calls toSongs on this shared instance, so every read decodes the songs
   * column the same way.
   */
  @JvmField val converter = SongListConverter()

  override fun observeAll(): LiveData<List<CustomAlbum>> {
    // The statement is acquired once, outside the lambda, and the same one is reused each time the
    // LiveData recomputes.
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_album ORDER BY lastPlayTime DESC",
        0)
    // The block reruns each time Room's invalidation tracker reports a change to custom_album, so
    // observers get a freshly read list after every write.
    return database.invalidationTracker.createLiveData(arrayOf("custom_album")) {
      val cursor = query(database, statement, false, null)
      try {
        // Indices are resolved by name once per query rather than per row; getColumnIndexOrThrow
        // throws if the result set lacks a column.
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfSongs = getColumnIndexOrThrow(cursor, "songs")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, "type")
        val _cursorIndexOfLastPlayTime = getColumnIndexOrThrow(cursor, "lastPlayTime")
        // The cursor's row count sizes the list up front; an empty table yields an empty list, not
        // null.
        val _result = ArrayList<CustomAlbum>(cursor.count)
        while (cursor.moveToNext()) {
          val _item: CustomAlbum = CustomAlbum()
          val _tmpId: String?
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId)
          }
          // A NULL id makes the !! throw a NullPointerException, which aborts the whole read. The
          // same applies to title and type below.
          _item.id = _tmpId!!
          val _tmpTitle: String?
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle)
          }
          _item.title = _tmpTitle!!
          val _tmp: String?
          if (cursor.isNull(_cursorIndexOfSongs)) {
            _tmp = null
          } else {
            _tmp = cursor.getString(_cursorIndexOfSongs)
          }
          // Inside run, the converter is the receiver, which brings its toSongs extension into
          // scope. _tmp may be null here, because NULL songs are passed on rather than rejected.
          converter.run {
            _item.songs = _tmp.toSongs()
          }
          val _tmpType: String?
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType)
          }
          _item.type = _tmpType!!
          val _tmpLastPlayTime: Long
          _tmpLastPlayTime = cursor.getLong(_cursorIndexOfLastPlayTime)
          _item.lastPlayTime = _tmpLastPlayTime
          _result.add(_item)
        }
        // As the lambda's last expression, the list becomes the value the LiveData emits.
        _result
      } finally {
        // The cursor is closed even when a !! above throws partway through the rows.
        cursor.close()
      }
    }
  }

  override fun getAll(): List<CustomAlbum> {
    // Runs the same newest-first query as observeAll, but once and synchronously.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_album ORDER BY lastPlayTime DESC", 0)
    // Room's guard against blocking queries on a thread inside a suspending transaction; it runs
    // before any cursor is opened.
    database.assertNotSuspendingTransaction()
    val _cursor = query(database, _statement, false, null)
    try {
      val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfSongs = getColumnIndexOrThrow(_cursor, "songs")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLastPlayTime = getColumnIndexOrThrow(_cursor, "lastPlayTime")
      val _result = ArrayList<CustomAlbum>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: CustomAlbum = CustomAlbum()
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        _item.id = _tmpId!!
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        _item.title = _tmpTitle!!
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfSongs)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSongs)
        }
        converter.run {
          _item.songs = _tmp.toSongs()
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        _item.type = _tmpType!!
        val _tmpLastPlayTime: Long
        _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime)
        _item.lastPlayTime = _tmpLastPlayTime
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Release happens after close, which returns the statement to Room's pool; observeAll's
      // LiveData instead keeps its statement for reuse.
      _statement.release()
    }
  }

  override fun observeById(id: String?): LiveData<CustomAlbum?> {
    // The id is bound once here, so the LiveData tracks the same id for its whole life.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_album WHERE id = ?", 1)
    var _argIndex = 1
    // A null id binds SQL NULL, and since "id = NULL" never matches, the LiveData then always
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    return database.invalidationTracker.createLiveData(arrayOf("custom_album")) {
      val cursor = query(database, _statement, false, null)
      try {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfSongs = getColumnIndexOrThrow(cursor, "songs")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, "type")
        val _cursorIndexOfLastPlayTime = getColumnIndexOrThrow(cursor, "lastPlayTime")
        val _result: CustomAlbum?
        if (cursor.moveToFirst()) {
          _result = CustomAlbum()
          val _tmpId: String?
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId)
          }
          _result.id = _tmpId!!
          val _tmpTitle: String?
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle)
          }
          _result.title = _tmpTitle!!
          val _tmp: String?
          if (cursor.isNull(_cursorIndexOfSongs)) {
            _tmp = null
          } else {
            _tmp = cursor.getString(_cursorIndexOfSongs)
          }
          converter.run {
            _result.songs = _tmp.toSongs()
          }
          val _tmpType: String?
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType)
          }
          _result.type = _tmpType!!
          val _tmpLastPlayTime: Long
          _tmpLastPlayTime = cursor.getLong(_cursorIndexOfLastPlayTime)
          _result.lastPlayTime = _tmpLastPlayTime
        } else {
          _result = null
        }
        _result
      } finally {
        cursor.close()
      }
    }
  }

  override fun observeRecent(): LiveData<List<CustomAlbum>> {
    // Ascending order puts the least recently played first, for example lastPlayTime 100 before
    // 300, which is the reverse of observeAll and getAll.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_album ORDER BY lastPlayTime ASC", 0)
    return database.invalidationTracker.createLiveData(arrayOf("custom_album")) {
      val cursor = query(database, _statement, false, null)
      try {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfSongs = getColumnIndexOrThrow(cursor, "songs")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, "type")
        val _cursorIndexOfLastPlayTime = getColumnIndexOrThrow(cursor, "lastPlayTime")
        val _result = ArrayList<CustomAlbum>(cursor.count)
        while (cursor.moveToNext()) {
          val _item: CustomAlbum = CustomAlbum()
          val _tmpId: String?
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId)
          }
          _item.id = _tmpId!!
          val _tmpTitle: String?
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle)
          }
          _item.title = _tmpTitle!!
          val _tmp: String?
          if (cursor.isNull(_cursorIndexOfSongs)) {
            _tmp = null
          } else {
            _tmp = cursor.getString(_cursorIndexOfSongs)
          }
          converter.run {
            _item.songs = _tmp.toSongs()
          }
          val _tmpType: String?
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType)
          }
          _item.type = _tmpType!!
          val _tmpLastPlayTime: Long
          _tmpLastPlayTime = cursor.getLong(_cursorIndexOfLastPlayTime)
          _item.lastPlayTime = _tmpLastPlayTime
          _result.add(_item)
        }
        _result
      } finally {
        cursor.close()
      }
    }
  }

  /**
   * Synchronous single-row lookup; update relies on it to decide between updating and inserting.
   */
  override fun getById(id: String?): CustomAlbum? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_album WHERE id = ?", 1)
    var _argIndex = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    // The id is bound before this check, but no query has run yet.
    database.assertNotSuspendingTransaction()
    val _cursor = query(database, _statement, false, null)
    try {
      val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfSongs = getColumnIndexOrThrow(_cursor, "songs")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfLastPlayTime = getColumnIndexOrThrow(_cursor, "lastPlayTime")
      val _result: CustomAlbum?
      if (_cursor.moveToFirst()) {
        _result = CustomAlbum()
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        _result.id = _tmpId!!
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        _result.title = _tmpTitle!!
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfSongs)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSongs)
        }
        converter.run {
          _result.songs = _tmp.toSongs()
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        _result.type = _tmpType!!
        val _tmpLastPlayTime: Long
        _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime)
        _result.lastPlayTime = _tmpLastPlayTime
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The adapter call is committed only if it returns normally. If it throws, endTransaction runs
   * without setTransactionSuccessful and the transaction rolls back.
   */
  override fun delete(album: CustomAlbum) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      deletionAdapter.handle(album)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  // An existing album with songs is updated and keeps its stored play time; otherwise the album is inserted.
  override fun update(album: CustomAlbum) {
    // Inside apply, songs and lastPlayTime belong to the stored row, not to the argument. For
    // example, a stored play time of 500 replaces an incoming 900 in the copy. Because apply
    // returns its non-null receiver, the elvis branch runs only when getById finds no row.
    getById(album.id)?.apply {
      if (songs.isNotEmpty())
        updateAlbum(album.copy(lastPlayTime = lastPlayTime))
      else
        insertAlbum(album)
    } ?: insertAlbum(album)
  }

  /**
   * Public and unconditional, so callers can insert without the stored-row check that update
   * performs; the same transaction pattern as delete applies.
   */
  fun insertAlbum(album: CustomAlbum) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertionAdapter.insert(album)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Writes the given album through the update adapter as passed, keeping its lastPlayTime; only
   * update substitutes the stored value.
   */
  fun updateAlbum(album: CustomAlbum) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      updateAdapter.handle(album)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }
}
