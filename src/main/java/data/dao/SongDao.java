package data.dao;

import androidx.room.h_2;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes song_list; insertAll overwrites rows whose unique key already exists.
 */
public interface SongDao {
    h_2 observeAll();

    ArrayList getAll();

    void insertAll(List<SongEntity> users);

    void clear();
}
