/*
 * Maps the first row of a held Room query into a LikeAlbum, or returns null when the query finds
 * none. The owning LikeAlbumDaoImpl supplies the database and the converter for the songs column.
 * The cursor closes on each call, while finalize() hands the pooled query back.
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

public final class LikeAlbumFirstCallable implements Callable {

    public final RoomSQLiteQuery statement;

    public final LikeAlbumDaoImpl dao;

    public LikeAlbumFirstCallable(LikeAlbumDaoImpl likeAlbumDaoImpl, RoomSQLiteQuery statement) {
        this.dao = likeAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        LikeAlbum likeAlbum;
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            // Columns are found by name, so their order in the SELECT does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                List<SongEntity> songs = dao.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex));
                // Arguments follow the constructor's order: songs first, then id.
                likeAlbum = new LikeAlbum(songs, cursor.getInt(idIndex));
            } else {
                likeAlbum = null;
            }
            return likeAlbum;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
