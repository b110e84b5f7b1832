package data.dao;

import androidx.room.h_2;

import com.obrenia.music.data.bean.CustomAlbum;

import hi.a0_2;

import java.util.ArrayList;

/**
 * custom_album access; insert overwrites rows that clash on a unique key.
 */
public interface CustomAlbumDao {
    h_2 observeAll();

    ArrayList getAll();

    h_2 observeRecent();

    CustomAlbum getById(String id);

    h_2 observeById(String id);

    void insert(CustomAlbum playlist);

    a0_2 update(CustomAlbum playlist);
}
