package data.dao;

import android.database.Cursor;

import com.obrenia.music.data.bean.DeletedEntity;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.converter.SongListConverter;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.List;

import p4.m_2;
import p4.o_2;
import r4.a_2;
import r4.b_2;

public final class DeletedDaoImpl implements DeletedDao {

    /**
     * Field initializers run before the constructor body, so converter is set when the adapter
     * built there reads dao.converter.
     */
    public final SongListConverter converter = new SongListConverter();

    public final DeletedInsertionAdapter insertionAdapter;
    public final m_2 database;

    public DeletedDaoImpl(MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        this.insertionAdapter = new DeletedInsertionAdapter(this, musicDatabase);
    }

    @Override
    public DeletedEntity getDeleted() {
        DeletedEntity deletedEntity;
        // Fixed id 0: rows saved under any other id are never returned here.
        o_2 query = o_2.d(0, "SELECT * FROM deleted_list WHERE id =0");
        this.database.b();
        Cursor cursor = b_2.b(this.database, query);
        try {
            int songsIndex = a_2.a(cursor, "songs");
            int idIndex = a_2.a(cursor, "id");
            if (cursor.moveToFirst()) {
                List<SongEntity> songs = this.converter.stringToSongs(cursor.isNull(songsIndex) ? null : cursor.getString(songsIndex));
                deletedEntity = new DeletedEntity(songs, cursor.getInt(idIndex));
            } else {
                // No matching row gives null, not an empty entity.
                deletedEntity = null;
            }
            return deletedEntity;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public void insert(DeletedEntity deletedEntity) {
        this.database.b();
        // n() is skipped if g throws; j() always runs.
        this.database.c();
        try {
            this.insertionAdapter.g(deletedEntity);
            this.database.n();
        } finally {
            this.database.j();
        }
    }
}
