package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import p4.e_2;
import t4.f_2;

public final class CustomAlbumUpdateAdapter extends e_2 {

    public final CustomAlbumDaoImpl dao;

    public CustomAlbumUpdateAdapter(CustomAlbumDaoImpl customAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase, 0);
        this.dao = customAlbumDaoImpl;
    }

    @Override
    public String c() {
        // OR ABORT: a constraint clash backs out this statement's changes without ending an
        // enclosing transaction.
        return "UPDATE OR ABORT `custom_album` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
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
        statement.j0(3, converter.songsToString(songs));
        if (customAlbum.getType() == null) {
            statement.C0(4);
        } else {
            statement.j0(4, customAlbum.getType());
        }
        statement.s0(5, customAlbum.getLastPlayTime());
        // Position 6 feeds the WHERE clause from the same getId() as position 1, so the key never
        // changes; a null id matches no row.
        if (customAlbum.getId() == null) {
            statement.C0(6);
        } else {
            statement.j0(6, customAlbum.getId());
        }
    }
}
