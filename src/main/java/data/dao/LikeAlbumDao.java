/*
 * Reads a LikeAlbum once, as LiveData, or as a coroutines Flow, and stores one.
 */
package data.dao;

import androidx.lifecycle.LiveData;

import com.obrenia.music.data.bean.LikeAlbum;

public interface LikeAlbumDao {

    LikeAlbum getAlbum();

    LiveData<LikeAlbum> observeAll();

    kotlinx.coroutines.flow.Flow<LikeAlbum> observeFirst();

    void insert(LikeAlbum likeAlbum);
}
