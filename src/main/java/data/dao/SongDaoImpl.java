package data.dao;

import android.database.Cursor;

import androidx.room.h_2;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p4.m_2;
import p4.o_2;
import r4.a_2;
import r4.b_2;
import t4.f_2;

/**
 * Song table access; each write wraps its work between c() and j(), and reaches n() only when no
 * step threw.
 */
public final class SongDaoImpl implements SongDao {

    public final SongDeleteAllQuery deleteAllQuery;

    public final m_2 database;

    public final SongInsertionAdapter insertionAdapter;

    public SongDaoImpl(MusicDatabase musicDatabase) {
        this.database = musicDatabase;
        this.insertionAdapter = new SongInsertionAdapter(musicDatabase);
        // The delete adapter is created but not kept.
        new SongDeleteAdapter(musicDatabase);
        this.deleteAllQuery = new SongDeleteAllQuery(musicDatabase);
    }

    @Override
    public ArrayList getAll() {
        // Built per call, so the finally block runs e() on it after closing the cursor.
        o_2 query = o_2.d(0, "SELECT * FROM song_list");
        this.database.b();
        Cursor cursor = b_2.b(this.database, query);
        try {
            int offlineIndex = a_2.a(cursor, "offline");
            int mediaIdIndex = a_2.a(cursor, "mediaId");
            int titleIndex = a_2.a(cursor, "title");
            int releaseIndex = a_2.a(cursor, "release");
            int artistIdIndex = a_2.a(cursor, "artistId");
            int artistNameIndex = a_2.a(cursor, "artistName");
            int albumIdIndex = a_2.a(cursor, "albumId");
            int albumNameIndex = a_2.a(cursor, "albumName");
            int thumbnailIndex = a_2.a(cursor, "thumbnail");
            int durationIndex = a_2.a(cursor, "duration");
            int pathIndex = a_2.a(cursor, "path");
            int newAddedIndex = a_2.a(cursor, "newAdded");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                songEntity.setOffline(cursor.getInt(offlineIndex) != 0);
                songEntity.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                songEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                songEntity.setRelease(cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex));
                songEntity.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                songEntity.setArtistName(cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex));
                songEntity.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                songEntity.setAlbumName(cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex));
                songEntity.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                songEntity.setDuration(cursor.getLong(durationIndex));
                songEntity.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                songEntity.setNewAdded(cursor.getInt(newAddedIndex) != 0);
                arrayList.add(songEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public h_2 observeAll() {
        // Unlike getAll, this statement is released by the callable's finalize(), since the
        // callable may be called many times; song_list is the table it reads.
        return this.database.e.b(new String[]{"song_list"}, new SongListCallable(this, o_2.d(0, "SELECT * FROM song_list")));
    }

    @Override
    public void insertAll(List<SongEntity> list) {
        // A null list throws at iterator(); an empty one still runs c(), n() and j() and writes
        // nothing.
        this.database.b();
        this.database.c();
        try {
            SongInsertionAdapter songInsertionAdapter = this.insertionAdapter;
            // One statement is reused for every row; d() runs even when a row throws.
            f_2 statement = songInsertionAdapter.a();
            try {
                Iterator<SongEntity> it = list.iterator();
                while (it.hasNext()) {
                    // Entries sharing a unique key leave only the last, since each insert replaces
                    // the earlier row.
                    songInsertionAdapter.e(statement, it.next());
                    statement.g0();
                }
            } finally {
                songInsertionAdapter.d(statement);
            }
            // Skipped if any row threw, while j() below always runs.
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void clear() {
        this.database.b();
        // The statement is taken before c(), so d() sits in the outer finally and runs even if c()
        // throws.
        f_2 statement = this.deleteAllQuery.a();
        try {
            this.database.c();
            try {
                statement.F();
                this.database.n();
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteAllQuery.d(statement);
        }
    }
}
