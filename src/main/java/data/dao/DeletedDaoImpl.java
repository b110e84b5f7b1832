/*
 * Reads the deleted_list row with id 0 as a DeletedEntity and stores DeletedEntity rows through
 * DeletedInsertionAdapter. One SongListConverter is held here and reached by the adapter through
 * this DAO. It turns the songs column's text into a List<SongEntity> on read and turns the list
 * back into text on write. Both methods run synchronously on the calling thread.
 */
package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DeletedDaoImpl implements DeletedDao {

    /**
     * Field initializers run before the constructor body, so the converter exists before the
     * adapter is built.
     */
    public final SongListConverter converter = new SongListConverter();

    public final DeletedInsertionAdapter insertionAdapter;
    public final RoomDatabase database;

    public DeletedDaoImpl(MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        this.insertionAdapter = new DeletedInsertionAdapter(this, musicDatabase);
    }

    @Override
    public DeletedEntity getDeleted() {
        DeletedEntity deletedEntity;
        // The id is fixed in the SQL, so the query takes zero arguments; only the first matching
        // row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM deleted_list WHERE id =0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                List<SongEntity> songs = this.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex));
                deletedEntity = new DeletedEntity(songs, cursor.getInt(idIndex));
            } else {
                deletedEntity = null;
            }
            return deletedEntity;
        } finally {
            cursor.close();
            // Unlike the callables, this query is acquired per call, so it goes back to the pool
            // as soon as the read ends.
            query.release();
        }
    }

    @Override
    public void insert(DeletedEntity deletedEntity) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is skipped if insert throws; endTransaction() always runs.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(deletedEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
