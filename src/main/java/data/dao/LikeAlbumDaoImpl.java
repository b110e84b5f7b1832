/*
 * Reads and writes the like_album row whose id is 0 through Room. getAlbum is a blocking read,
 * while observeAll and observeFirst give a LiveData and a Flow that run the same query again
 * whenever like_album is invalidated. insert goes through the insertion adapter inside a
 * transaction. The songs column holds text that the converter turns into a list of SongEntity, and
 * each observing call acquires its own query object and hands it, with this DAO, to a callable.
 */
package data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * like_album access; the liked songs live in the row with id 0, seeded when the database is
 * created.
 */
public final class LikeAlbumDaoImpl implements LikeAlbumDao {

    /**
     * The query binds no arguments, which is why every acquire passes 0.
     */
    private static final String QUERY = "SELECT * FROM like_album WHERE id = 0";

    public final SongListConverter converter = new SongListConverter();

    public final LikeAlbumInsertionAdapter insertionAdapter;
    public final RoomDatabase database;

    public LikeAlbumDaoImpl(MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        // The adapter is given this DAO and the same database the reads use.
        this.insertionAdapter = new LikeAlbumInsertionAdapter(this, musicDatabase);
    }

    @Override
    public LikeAlbum getAlbum() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(QUERY, 0);
        // Room throws here if the thread is inside a suspending transaction, so this blocking read
        // can't run inside one.
        this.database.assertNotSuspendingTransaction();
        // The cursor is used directly, with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Both columns are looked up before moving the cursor, so a missing column throws even
            // when the table has no row 0.
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // With no row 0 the result is null, not an empty album.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A null songs column reaches the converter as null, and the converter decides the
            // result.
            List<SongEntity> songs = this.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex));
            return new LikeAlbum(songs, cursor.getInt(idIndex));
        } finally {
            // The cursor is closed first, then the pooled query is released, on every path,
            // including the null return and exceptions.
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<LikeAlbum> observeAll() {
        // The LiveData runs the callable again each time like_album is invalidated; the query
        // acquired here belongs to that callable.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"like_album"},
                new LikeAlbumFirstCallableAlt(this, RoomSQLiteQuery.acquire(QUERY, 0)));
    }

    @Override
    public Flow<LikeAlbum> observeFirst() {
        // false: the Flow's query runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"like_album"},
                new LikeAlbumFirstCallable(this, RoomSQLiteQuery.acquire(QUERY, 0)));
    }

    @Override
    public void insert(LikeAlbum likeAlbum) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(likeAlbum);
            // Marked successful only after insert returns, so an exception from the adapter leaves
            // endTransaction to roll the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
