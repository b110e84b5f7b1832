/*
 * Turns every row of a held query into a CustomAlbum list each time call() runs. The owning
 * CustomAlbumDaoImpl supplies the database to query and the converter that parses the songs
 * column. An empty result gives an empty list, never null.
 */
package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps every custom_album row the statement returns; finalize(), not call(), runs release() on the
 * statement, so call() can run again.
 */
public final class CustomAlbumListCallable implements Callable {
    /**
     * Query held for this callable's whole life, not acquired per call.
     */
    public final RoomSQLiteQuery statement;

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumListCallable(CustomAlbumDaoImpl customAlbumDaoImpl, RoomSQLiteQuery statement) {
        this.dao = customAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Column positions are resolved by name on each call; a missing column throws
            // IllegalArgumentException before the list is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int songsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int lastPlayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayTime");
            // getCount() presizes the list; moveToNext() starts before the first row, so the loop
            // visits each row once.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CustomAlbum customAlbum = new CustomAlbum();
                customAlbum.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                customAlbum.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                customAlbum.setSongs(dao.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex)));
                customAlbum.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                // lastPlayTime has no isNull check, unlike the text columns.
                customAlbum.setLastPlayTime(cursor.getLong(lastPlayTimeIndex));
                arrayList.add(customAlbum);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
