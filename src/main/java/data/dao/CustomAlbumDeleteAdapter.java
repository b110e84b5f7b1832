package data.dao;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.db.MusicDatabase;

import p4.e_2;
import t4.f_2;

public final class CustomAlbumDeleteAdapter extends e_2 {
    public CustomAlbumDeleteAdapter(MusicDatabase musicDatabase) {
        super(musicDatabase, 0);
    }

    @Override
    public String c() {
        // A null id takes the C0 path; since `= NULL` is never true in SQL, no row is deleted
        // then.
        return "DELETE FROM `custom_album` WHERE `id` = ?";
    }

    @Override
    public void e(f_2 statement, Object obj) {
        CustomAlbum customAlbum = (CustomAlbum) obj;
        if (customAlbum.getId() == null) {
            statement.C0(1);
        } else {
            statement.j0(1, customAlbum.getId());
        }
    }
}
