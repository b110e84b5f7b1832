package data.dao;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import p4.e_2;
import t4.f_2;

/**
 * Binds one SongEntity to the twelve placeholders of c(), in the column order that string lists.
 */
public final class SongInsertionAdapter extends e_2 {
    public SongInsertionAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase, 1);
    }

    @Override
    public String c() {
        // OR REPLACE deletes and rewrites a row that clashes on a unique key, so saving a known
        // song updates it instead of failing.
        return "INSERT OR REPLACE INTO `song_list` (`offline`,`mediaId`,`title`,`release`,`artistId`,`artistName`,`albumId`,`albumName`,`thumbnail`,`duration`,`path`,`newAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        SongEntity songEntity = (SongEntity) obj;
        // Booleans are stored as 1 or 0; readers treat any non-zero value as true.
        statement.s0(1, songEntity.getOffline() ? 1L : 0L);
        // Each nullable string takes the C0 branch when its getter gives null; positions must stay
        // matched to c()'s column list.
        if (songEntity.getMediaId() == null) {
            statement.C0(2);
        } else {
            statement.j0(2, songEntity.getMediaId());
        }
        if (songEntity.getTitle() == null) {
            statement.C0(3);
        } else {
            statement.j0(3, songEntity.getTitle());
        }
        if (songEntity.getRelease() == null) {
            statement.C0(4);
        } else {
            statement.j0(4, songEntity.getRelease());
        }
        if (songEntity.getArtistId() == null) {
            statement.C0(5);
        } else {
            statement.j0(5, songEntity.getArtistId());
        }
        if (songEntity.getArtistName() == null) {
            statement.C0(6);
        } else {
            statement.j0(6, songEntity.getArtistName());
        }
        if (songEntity.getAlbumId() == null) {
            statement.C0(7);
        } else {
            statement.j0(7, songEntity.getAlbumId());
        }
        if (songEntity.getAlbumName() == null) {
            statement.C0(8);
        } else {
            statement.j0(8, songEntity.getAlbumName());
        }
        if (songEntity.getThumbnail() == null) {
            statement.C0(9);
        } else {
            statement.j0(9, songEntity.getThumbnail());
        }
        statement.s0(10, songEntity.getDuration());
        if (songEntity.getPath() == null) {
            statement.C0(11);
        } else {
            statement.j0(11, songEntity.getPath());
        }
        statement.s0(12, songEntity.getNewAdded() ? 1L : 0L);
    }
}
