/*
 * Writes one CustomAlbum per insert into custom_album. Each nullable text field is bound as SQL
 * NULL when its getter returns null, and lastPlayTime is bound directly as a long.
 */
package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a CustomAlbum to createQuery()'s five placeholders; songs go through the DAO's shared
 * SongListConverter.
 */
public final class CustomAlbumInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Owning DAO, read only for its converter at bind time.
     */
    public final CustomAlbumDaoImpl dao;

    public CustomAlbumInsertionAdapter(CustomAlbumDaoImpl customAlbumDaoImpl, MusicDatabase musicDatabase) {
        super(musicDatabase);
        this.dao = customAlbumDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique or primary key and writes this one, so
        // re-inserting an existing album overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `custom_album` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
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
        // Unlike the other text fields, songs has no null branch; the converter's output is bound
        // as it comes.
        statement.bindString(3, converter.songsToString(songs));
        if (customAlbum.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, customAlbum.getType());
        }
        statement.bindLong(5, customAlbum.getLastPlayTime());
    }
}
