/*
 * Inserts or replaces one deleted_list row from a DeletedEntity. Its songs are stored as text made
 * by the owning DAO's converter, and its id as an integer.
 */
package data.dao;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeletedInsertionAdapter extends EntityInsertionAdapter {
    public final DeletedDaoImpl dao;

    public DeletedInsertionAdapter(DeletedDaoImpl deletedDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase);
        this.dao = deletedDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a write that clashes with an existing row's key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `deleted_list` (`songs`,`id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        DeletedEntity deletedEntity = (DeletedEntity) obj;
        SongListConverter converter = dao.converter;
        List<SongEntity> songs = deletedEntity.getSongs();
        statement.bindString(1, converter.songsToString(songs));
        // bindLong widens the int id.
        statement.bindLong(2, deletedEntity.getId());
    }
}
