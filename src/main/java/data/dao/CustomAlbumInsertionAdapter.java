package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import p4.e_2;
import t4.f_2;

/**
 * Binds a CustomAlbum to c()'s five placeholders; songs go through the DAO's shared
 * SongListConverter.
 */
public final class CustomAlbumInsertionAdapter extends e_2 {

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumInsertionAdapter(CustomAlbumDaoImpl customAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase, 1);
        this.dao = customAlbumDaoImpl;
    }

    @Override
    public String c() {
        // OR REPLACE rewrites a row whose unique key already exists instead of failing.
        return "INSERT OR REPLACE INTO `custom_album` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        CustomAlbum customAlbum = (CustomAlbum) obj;
        if (customAlbum.getId() == null) {
            statement.C0(1);
        } else {
            statement.j0(1, customAlbum.getId());
        }
        if (customAlbum.getTitle() == null) {
            statement.C0(2);
        } else {
            statement.j0(2, customAlbum.getTitle());
        }
        SongListConverter converter = this.dao.converter;
        List<SongEntity> songs = customAlbum.getSongs();
        // songs has no null branch: whatever songsToString returns is bound as is.
        statement.j0(3, converter.songsToString(songs));
        if (customAlbum.getType() == null) {
            statement.C0(4);
        } else {
            statement.j0(4, customAlbum.getType());
        }
        statement.s0(5, customAlbum.getLastPlayTime());
    }
}
