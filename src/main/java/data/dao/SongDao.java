/*
 * Lists songs once or as LiveData, inserts a batch, and clears every stored song.
 */
package data.dao;

import androidx.lifecycle.LiveData;

import com.obrenia.music.data.bean.SongEntity;

import java.util.List;

public interface SongDao {
    LiveData<List<SongEntity>> observeAll();

    List<SongEntity> getAll();

    void insertAll(List<SongEntity> users);

    void clear();
}
