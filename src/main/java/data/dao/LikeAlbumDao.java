package data.dao;

import androidx.room.h_2;

import com.obrenia.music.data.bean.LikeAlbum;

/**
 * Accessor for like_album rows, each a song list stored with an int id.
 */
public interface LikeAlbumDao {

    LikeAlbum getAlbum();

    h_2 observeAll();

    pl.r_2 observeFirst();

    void insert(LikeAlbum likeAlbum);
}
