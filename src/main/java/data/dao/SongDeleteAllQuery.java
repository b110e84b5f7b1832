/*
 * Supplies SQL that empties song_list; SharedSQLiteStatement reuses the compiled form across
 * acquire() and release() pairs.
 */
package data.dao;

import com.obrenia.music.data.db.MusicDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SongDeleteAllQuery extends SharedSQLiteStatement {
    public SongDeleteAllQuery(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM song_list";
    }
}
