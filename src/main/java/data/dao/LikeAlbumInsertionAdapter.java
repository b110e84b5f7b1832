/*
 * Stores a LikeAlbum as one like_album row, replacing any row it clashes with on a key.
 */
package data.dao;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Serializes the songs into one text column via the DAO's converter and binds id second, matching
 * createQuery()'s column order.
 */
public final class LikeAlbumInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO; bind() reads its converter, so the callables' reads and this write share one
     * SongListConverter.
     */
    public final LikeAlbumDaoImpl dao;

    public LikeAlbumInsertionAdapter(LikeAlbumDaoImpl likeAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase);
        this.dao = likeAlbumDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a second insert with the same key overwrite the row rather than fail.
        return "INSERT OR REPLACE INTO `like_album` (`songs`,`id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LikeAlbum likeAlbum = (LikeAlbum) obj;
        SongListConverter converter = dao.converter;
        List<SongEntity> songs = likeAlbum.getSongs();
        statement.bindString(1, converter.songsToString(songs));
        // The int id is widened to a long for binding.
        statement.bindLong(2, likeAlbum.getId());
    }
}
