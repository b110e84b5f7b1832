package data.dao;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import p4.e_2;
import t4.f_2;

/**
 * Serializes the songs into one text column via the DAO's converter and binds id second, matching
 * c()'s column order.
 */
public final class LikeAlbumInsertionAdapter extends e_2 {
    public final LikeAlbumDaoImpl dao;

    public LikeAlbumInsertionAdapter(LikeAlbumDaoImpl likeAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase, 1);
        this.dao = likeAlbumDaoImpl;
    }

    @Override
    public String c() {
        // OR REPLACE: saving under an existing key overwrites that row.
        return "INSERT OR REPLACE INTO `like_album` (`songs`,`id`) VALUES (?,?)";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        LikeAlbum likeAlbum = (LikeAlbum) obj;
        SongListConverter converter = dao.converter;
        List<SongEntity> songs = likeAlbum.getSongs();
        statement.j0(1, converter.songsToString(songs));
        statement.s0(2, likeAlbum.getId());
    }
}
