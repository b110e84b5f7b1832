package data.dao;

import com.obrenia.music.data.db.MusicDatabase;

import p4.q_2;

public final class SongDeleteAllQuery extends q_2 {
    public SongDeleteAllQuery(MusicDatabase musicDatabase) {
        super(musicDatabase);
    }

    @Override
    public String c() {
        // No WHERE clause, so every song_list row is removed.
        return "DELETE FROM song_list";
    }
}
