package data.dao;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import p4.e_2;
import t4.f_2;

/**
 * Stores the song list as one serialized column beside its id; OR REPLACE overwrites an existing
 * row with a clashing key.
 */
public final class DeletedInsertionAdapter extends e_2 {
    public final DeletedDaoImpl dao;

    public DeletedInsertionAdapter(DeletedDaoImpl deletedDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase, 1);
        this.dao = deletedDaoImpl;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `deleted_list` (`songs`,`id`) VALUES (?,?)";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        DeletedEntity deletedEntity = (DeletedEntity) obj;
        SongListConverter converter = dao.converter;
        List<SongEntity> songs = deletedEntity.getSongs();
        statement.j0(1, converter.songsToString(songs));
        statement.s0(2, deletedEntity.getId());
    }
}
