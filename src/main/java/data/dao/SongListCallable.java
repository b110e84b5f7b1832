/*
 * Maps every row of a held song_list query into SongEntity objects each time call() runs;
 * SongDaoImpl.observeAll() hands it to Room's invalidation tracker. Each run queries through the
 * owning DAO's database, closes its cursor in finally and returns a fresh ArrayList, which is
 * empty when no rows match. The pooled query goes back to Room only when finalize() runs, after
 * this callable becomes unreachable.
 */
package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SongListCallable implements Callable {
    /**
     * Query acquired by observeAll() and owned here from then on.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Used only to reach its database field.
     */
    public final SongDaoImpl dao;

    public SongListCallable(SongDaoImpl songDaoImpl, RoomSQLiteQuery statement) {
        this.dao = songDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        // call() never runs release() on the statement; finalize() does, so the same statement serves
        // repeated calls.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Indices are resolved by name on every run, so a missing column throws before the
            // list is made.
            int offlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offline");
            int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int releaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release");
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistName");
            int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
            int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
            int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int newAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newAdded");
            // Presizing with getCount() avoids growth while copying; a zero count yields an empty
            // list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // A stored 0 gives false and any non-zero integer gives true, matching the 1-or-0
                // values SongInsertionAdapter writes.
                songEntity.setOffline(cursor.getInt(offlineIndex) != 0);
                songEntity.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                songEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                songEntity.setRelease(cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex));
                songEntity.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                songEntity.setArtistName(cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex));
                songEntity.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                songEntity.setAlbumName(cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex));
                songEntity.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                // duration, like offline and newAdded, skips the isNull check that the text
                // columns use.
                songEntity.setDuration(cursor.getLong(durationIndex));
                songEntity.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                songEntity.setNewAdded(cursor.getInt(newAddedIndex) != 0);
                arrayList.add(songEntity);
            }
            return arrayList;
        } finally {
            // Closing here runs whether mapping succeeds or throws, so a bad row does not leave
            // the cursor open.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
