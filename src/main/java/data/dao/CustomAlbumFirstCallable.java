/*
 * Runs a held Room query on each call() and turns at most its first row into a CustomAlbum,
 * returning null when the cursor is empty. Reads go through the owning CustomAlbumDaoImpl: its
 * database runs the query, and its converter turns the stored songs text back into a list. The
 * cursor is closed on every call, but the pooled query goes back to Room only in finalize(), so
 * one instance can serve many calls.
 */
package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CustomAlbumFirstCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumFirstCallable(CustomAlbumDaoImpl customAlbumDaoImpl, RoomSQLiteQuery statement) {
        this.dao = customAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        CustomAlbum customAlbum;
        // Passing false and null means the cursor is not copied and no cancellation signal is
        // used.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Indices are looked up by column name, so a missing column throws here before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int lastPlayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayTime");
            // Only the first row is read; any later rows are ignored.
            if (cursor.moveToFirst()) {
                customAlbum = new CustomAlbum();
                customAlbum.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                customAlbum.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                customAlbum.setSongs(dao.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex)));
                customAlbum.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                customAlbum.setLastPlayTime(cursor.getLong(lastPlayTimeIndex));
            } else {
                customAlbum = null;
            }
            return customAlbum;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
