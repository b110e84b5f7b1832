/*
 * Writes every column of a CustomAlbum back over the custom_album row that has the same id. bind()
 * fills the five SET values in createQuery()'s order and then binds the id again for the WHERE
 * clause, taking songs through the owning DAO's converter.
 */
package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomAlbumUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Owning DAO, used only for its shared converter.
     */
    public final CustomAlbumDaoImpl dao;

    public CustomAlbumUpdateAdapter(CustomAlbumDaoImpl customAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase);
        this.dao = customAlbumDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR ABORT undoes just this statement on a constraint conflict; a null id matches no row,
        // since `= NULL` is never true.
        return "UPDATE OR ABORT `custom_album` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        CustomAlbum customAlbum = (CustomAlbum) obj;
        if (customAlbum.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, customAlbum.getId());
        }
        if (customAlbum.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, customAlbum.getTitle());
        }
        SongListConverter converter = this.dao.converter;
        List<SongEntity> songs = customAlbum.getSongs();
        statement.bindString(3, converter.songsToString(songs));
        if (customAlbum.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, customAlbum.getType());
        }
        statement.bindLong(5, customAlbum.getLastPlayTime());
        // Position 6 repeats position 1, so an album with id "a" yields SET `id` = "a", … WHERE
        // `id` = "a".
        if (customAlbum.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, customAlbum.getId());
        }
    }
}
