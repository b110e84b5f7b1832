package data.dao;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import p4.e_2;
import t4.f_2;

public final class SongDeleteAdapter extends e_2 {
    public SongDeleteAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase, 0);
    }

    @Override
    public String c() {
        // A null mediaId takes the C0 path; in SQL `= NULL` is never true, so no row is deleted
        // then.
        return "DELETE FROM `song_list` WHERE `mediaId` = ?";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        SongEntity songEntity = (SongEntity) obj;
        if (songEntity.getMediaId() == null) {
            statement.C0(1);
        } else {
            statement.j0(1, songEntity.getMediaId());
        }
    }
}
