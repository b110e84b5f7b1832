package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p4.o_2;
import r4.a_2;
import r4.b_2;

/**
 * Maps each song_list row to a SongEntity; the statement is kept in a field so call() can run
 * again.
 */
public final class SongListCallable implements Callable {
    public final o_2 statement;

    public final SongDaoImpl dao;

    public SongListCallable(SongDaoImpl songDaoImpl, o_2 statement) {
        this.dao = songDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        // call() never runs e() on the statement; finalize() does, so the same statement serves
        // repeated calls.
        Cursor cursor = b_2.b(dao.database, this.statement);
        try {
            // Positions are looked up by column name once, so the loop does not depend on the
            // column order of SELECT *.
            int offlineIndex = a_2.a(cursor, "offline");
            int mediaIdIndex = a_2.a(cursor, "mediaId");
            int titleIndex = a_2.a(cursor, "title");
            int releaseIndex = a_2.a(cursor, "release");
            int artistIdIndex = a_2.a(cursor, "artistId");
            int artistNameIndex = a_2.a(cursor, "artistName");
            int albumIdIndex = a_2.a(cursor, "albumId");
            int albumNameIndex = a_2.a(cursor, "albumName");
            int thumbnailIndex = a_2.a(cursor, "thumbnail");
            int durationIndex = a_2.a(cursor, "duration");
            int pathIndex = a_2.a(cursor, "path");
            int newAddedIndex = a_2.a(cursor, "newAdded");
            // Presized from the row count; an empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // Any non-zero stored value reads as true.
                songEntity.setOffline(cursor.getInt(offlineIndex) != 0);
                songEntity.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                songEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                songEntity.setRelease(cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex));
                songEntity.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                songEntity.setArtistName(cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex));
                songEntity.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                songEntity.setAlbumName(cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex));
                songEntity.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                songEntity.setDuration(cursor.getLong(durationIndex));
                songEntity.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                songEntity.setNewAdded(cursor.getInt(newAddedIndex) != 0);
                arrayList.add(songEntity);
            }
            return arrayList;
        } finally {
            // Runs on every path, including a throw while mapping a row.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.e();
    }
}
