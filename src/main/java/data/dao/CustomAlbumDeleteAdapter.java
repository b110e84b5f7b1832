package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.db.MusicDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomAlbumDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CustomAlbumDeleteAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public String createQuery() {
        // A null id takes the bindNull path; since `= NULL` is never true in SQL, no row is deleted
        // then.
        return "DELETE FROM `custom_album` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        CustomAlbum customAlbum = (CustomAlbum) obj;
        if (customAlbum.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, customAlbum.getId());
        }
    }
}
