/*
 * Writes a SongEntity into song_list as one row, replacing a row that clashes with it on a key.
 * bind() sets booleans as 1 or 0, longs directly, and each nullable text field as text or SQL
 * NULL. The stored row can then be read back by the same column names in SongDaoImpl and
 * SongListCallable.
 */
package data.dao;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one SongEntity to the twelve placeholders of createQuery(), in the column order that string lists.
 */
public final class SongInsertionAdapter extends EntityInsertionAdapter {
    public SongInsertionAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets insertAll() write a song that is already stored without failing; the old
        // row is deleted and this one is written.
        return "INSERT OR REPLACE INTO `song_list` (`offline`,`mediaId`,`title`,`release`,`artistId`,`artistName`,`albumId`,`albumName`,`thumbnail`,`duration`,`path`,`newAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        SongEntity songEntity = (SongEntity) obj;
        // offline true binds 1 and false binds 0; readers turn any non-zero value back into true.
        statement.bindLong(1, songEntity.getOffline() ? 1L : 0L);
        // Each nullable string takes the bindNull branch when its getter gives null; positions must stay
        // matched to createQuery()'s column list.
        if (songEntity.getMediaId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, songEntity.getMediaId());
        }
        if (songEntity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, songEntity.getTitle());
        }
        if (songEntity.getRelease() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, songEntity.getRelease());
        }
        if (songEntity.getArtistId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, songEntity.getArtistId());
        }
        if (songEntity.getArtistName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, songEntity.getArtistName());
        }
        if (songEntity.getAlbumId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, songEntity.getAlbumId());
        }
        if (songEntity.getAlbumName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, songEntity.getAlbumName());
        }
        if (songEntity.getThumbnail() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, songEntity.getThumbnail());
        }
        // duration goes in as a long with no null branch.
        statement.bindLong(10, songEntity.getDuration());
        if (songEntity.getPath() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, songEntity.getPath());
        }
        // newAdded uses the same 1-or-0 encoding as offline at position 1. For an entity with
        // offline true and newAdded false, positions 1 and 12 get 1 and 0.
        statement.bindLong(12, songEntity.getNewAdded() ? 1L : 0L);
    }
}
