package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p4.o_2;
import r4.a_2;
import r4.b_2;

/**
 * Maps every custom_album row the statement returns; finalize(), not call(), runs e() on the
 * statement, so call() can run again.
 */
public final class CustomAlbumListCallable implements Callable {
    public final o_2 statement;

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumListCallable(CustomAlbumDaoImpl customAlbumDaoImpl, o_2 statement) {
        this.dao = customAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = b_2.b(dao.database, this.statement);
        try {
            int idIndex = a_2.a(cursor, "id");
            int titleIndex = a_2.a(cursor, "title");
            int songsIndex = a_2.a(cursor, "songs");
            int typeIndex = a_2.a(cursor, "type");
            int lastPlayTimeIndex = a_2.a(cursor, "lastPlayTime");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CustomAlbum customAlbum = new CustomAlbum();
                customAlbum.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                customAlbum.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                // A NULL songs column reaches stringToSongs as null, not as an empty string.
                customAlbum.setSongs(dao.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex)));
                customAlbum.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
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
        this.statement.e();
    }
}
