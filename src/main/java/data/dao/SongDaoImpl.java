/*
 * Reads and writes song_list rows as SongEntity objects for SongDao. getAll() maps rows on the
 * calling thread. observeAll() hands a SongListCallable to Room's invalidation tracker, so the
 * LiveData reruns the same mapping whenever song_list changes. insertAll() pushes each entity
 * through SongInsertionAdapter's shared statement, and clear() runs SongDeleteAllQuery. Every
 * method except observeAll() starts with Room's assertNotSuspendingTransaction() check.
 */
package data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Song table access; each write wraps its work between beginTransaction() and endTransaction(),
 * and reaches setTransactionSuccessful() only when no step threw.
 */
public final class SongDaoImpl implements SongDao {

    /**
     * Shared DELETE statement that clear() acquires and hands back on each call.
     */
    public final SongDeleteAllQuery deleteAllQuery;

    /**
     * Database that every read, write and transaction goes through; SongListCallable also reads
     * it.
     */
    public final RoomDatabase database;

    /**
     * INSERT OR REPLACE statement holder that insertAll() reuses for every row.
     */
    public final SongInsertionAdapter insertionAdapter;

    public SongDaoImpl(MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        this.insertionAdapter = new SongInsertionAdapter(musicDatabase);
        // The delete adapter is created but not kept.
        new SongDeleteAdapter(musicDatabase);
        this.deleteAllQuery = new SongDeleteAllQuery(musicDatabase);
    }

    @Override
    public ArrayList getAll() {
        // Built per call, so the finally block runs release() on it after closing the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_list", 0);
        // The check runs before the blocking read.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // All twelve indices are looked up by name before the loop; a missing column throws
            // before any row is built.
            int offlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offline");
            int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int releaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistName");
            int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
            int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
            int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int newAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newAdded");
            // Presized to the row count; an empty table returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // Booleans are stored as integers: 1 reads as true and 0 as false, and any other
                // non-zero value also reads as true.
                songEntity.setOffline(cursor.getInt(offlineIndex) != 0);
                songEntity.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                songEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                songEntity.setRelease(cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex));
                songEntity.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                songEntity.setArtistName(cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex));
                songEntity.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                songEntity.setAlbumName(cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex));
                songEntity.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                // duration is read with getLong and no isNull check, unlike the text columns.
                songEntity.setDuration(cursor.getLong(durationIndex));
                songEntity.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                songEntity.setNewAdded(cursor.getInt(newAddedIndex) != 0);
                arrayList.add(songEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData observeAll() {
        // Each call acquires a new query and wraps it in its own SongListCallable, which releases
        // it in finalize(). The array names song_list as the table whose changes rerun the
        // callable.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"song_list"}, new SongListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM song_list", 0)));
    }

    @Override
    public void insertAll(List<SongEntity> list) {
        // A null list throws at iterator(); an empty one still runs the transaction calls and writes
        // nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            SongInsertionAdapter songInsertionAdapter = this.insertionAdapter;
            // One statement is reused for every row; release() runs even when a row throws.
            SupportSQLiteStatement statement = songInsertionAdapter.acquire();
            try {
                // Rows are written in list order, and each insert replaces a clashing row, so when
                // two entries clash on a key the later one is what remains.
                Iterator<SongEntity> it = list.iterator();
                while (it.hasNext()) {
                    songInsertionAdapter.bind(statement, it.next());
                    // executeInsert() returns the new row id, which is discarded here.
                    statement.executeInsert();
                }
            } finally {
                songInsertionAdapter.release(statement);
            }
            // Skipped if any row threw, while endTransaction() below always runs.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction(), so release() sits in the outer finally and runs even if beginTransaction()
        // throws.
        SupportSQLiteStatement statement = this.deleteAllQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                // One DELETE removes every song_list row; the count it returns is not used.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The statement goes back to SongDeleteAllQuery so the next clear() can reuse it.
            this.deleteAllQuery.release(statement);
        }
    }
}
