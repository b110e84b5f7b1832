package data.dao;

import androidx.lifecycle.LiveData;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.List;

/**
 * custom_album access; insert overwrites rows that clash on a unique key.
 */
public interface CustomAlbumDao {
    LiveData<List<CustomAlbum>> observeAll();

    List<CustomAlbum> getAll();

    LiveData<List<CustomAlbum>> observeRecent();

    CustomAlbum getById(String id);

    LiveData<CustomAlbum> observeById(String id);

    void insert(CustomAlbum playlist);

    void update(CustomAlbum playlist);
}
