package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.concurrent.Callable;

import p4.o_2;
import r4.a_2;
import r4.b_2;

/**
 * Returns the first custom_album row as a CustomAlbum, or null when the query yields none.
 */
public final class CustomAlbumFirstCallable implements Callable {
    public final o_2 statement;

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumFirstCallable(CustomAlbumDaoImpl customAlbumDaoImpl, o_2 statement) {
        this.dao = customAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        CustomAlbum customAlbum;
        Cursor cursor = b_2.b(dao.database, this.statement);
        try {
            int idIndex = a_2.a(cursor, "id");
            int titleIndex = a_2.a(cursor, "title");
            int songsIndex = a_2.a(cursor, "songs");
            int typeIndex = a_2.a(cursor, "type");
            int lastPlayTimeIndex = a_2.a(cursor, "lastPlayTime");
            // Rows after the first are never read.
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

    /**
     * The statement is released only here, so call() may run repeatedly on it.
     */
    @Override
    public void finalize() {
        this.statement.e();
    }
}
