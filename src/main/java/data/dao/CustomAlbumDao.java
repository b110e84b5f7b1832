/*
 * Declares custom-album reads, each either returned once or wrapped as LiveData that observers
 * follow, plus delete and update of one album.
 */
package data.dao;

import androidx.lifecycle.LiveData;

import com.obrenia.music.data.bean.CustomAlbum;

import java.util.List;

/**
 * custom_album access.
 */
public interface CustomAlbumDao {
    LiveData<List<CustomAlbum>> observeAll();

    List<CustomAlbum> getAll();

    LiveData<List<CustomAlbum>> observeRecent();

    CustomAlbum getById(String id);

    LiveData<CustomAlbum> observeById(String id);

    void delete(CustomAlbum playlist);

    void update(CustomAlbum playlist);
}
