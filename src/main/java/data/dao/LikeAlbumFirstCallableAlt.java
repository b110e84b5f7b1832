package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;

import java.util.List;
import java.util.concurrent.Callable;

import p4.o_2;
import r4.a_2;
import r4.b_2;

/**
 * Same result as LikeAlbumFirstCallable: first row only, null on an empty result.
 */
public final class LikeAlbumFirstCallableAlt implements Callable {
    public final o_2 statement;

    public final LikeAlbumDaoImpl dao;

    public LikeAlbumFirstCallableAlt(LikeAlbumDaoImpl likeAlbumDaoImpl, o_2 statement) {
        this.dao = likeAlbumDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        LikeAlbum likeAlbum;
        Cursor cursor = b_2.b(dao.database, this.statement);
        try {
            int songsIndex = a_2.a(cursor, "songs");
            int idIndex = a_2.a(cursor, "id");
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
     * e() runs here rather than in call(), keeping the statement usable across calls.
     */
    @Override
    public void finalize() {
        this.statement.e();
    }
}
