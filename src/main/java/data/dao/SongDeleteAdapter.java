package data.dao;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SongDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SongDeleteAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public String createQuery() {
        // A null mediaId takes the bindNull path; in SQL `= NULL` is never true, so no row is deleted
        // then.
        return "DELETE FROM `song_list` WHERE `mediaId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        SongEntity songEntity = (SongEntity) obj;
        if (songEntity.getMediaId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, songEntity.getMediaId());
        }
    }
}
