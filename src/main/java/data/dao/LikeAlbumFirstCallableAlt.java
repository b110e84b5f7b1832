/*
 * Each call() queries the database through the owning LikeAlbumDaoImpl and turns the first row
 * into a LikeAlbum, or returns null when no rows come back. The DAO's converter parses the songs
 * text, and the id is read as an int. The cursor is closed on every call, even when a column
 * lookup throws.
 */
package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LikeAlbumFirstCallableAlt implements Callable {
    public final RoomSQLiteQuery statement;

    public final LikeAlbumDaoImpl dao;

    public LikeAlbumFirstCallableAlt(LikeAlbumDaoImpl likeAlbumDaoImpl, RoomSQLiteQuery statement) {
        this.dao = likeAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        LikeAlbum likeAlbum;
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // moveToFirst() is false on an empty cursor, which gives the null result; extra rows
            // are skipped.
            if (cursor.moveToFirst()) {
                List<SongEntity> songs = dao.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex));
                likeAlbum = new LikeAlbum(songs, cursor.getInt(idIndex));
            } else {
                likeAlbum = null;
            }
            return likeAlbum;
        } finally {
            cursor.close();
        }
    }

    /**
     * release() runs here rather than in call(), keeping the statement usable across calls.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
