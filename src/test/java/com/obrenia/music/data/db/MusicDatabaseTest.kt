/*
 * Drives the app's database through its DAOs on the IO dispatcher. One test saves a custom
 * playlist twice under one id, then waits for the liked and deleted lists that creation seeds in
 * the background. The other replaces the song queue and reads it back in insertion order.
 */
package com.obrenia.music.data.db

import app.startup.AdController
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database as the app opens it (MusicDatabase.database), used off the main thread as the app does. */
@RunWith(RobolectricTestRunner::class)
class MusicDatabaseTest {

    /**
     * Nothing to prepare, since each test reaches the database only through MusicDatabase's own
     * accessors.
     */
    @Before
    fun setUp() {
    }

    @Test
    fun playlistIsSavedChangedAndReadBackWithTheDefaultRowsSeeded() = runBlocking(Dispatchers.IO) {
        val albums = MusicDatabase.DaoProvider.getCustomAlbumDao()
        val one = SongEntity(mediaId = "m1", title = "One")
        albums.update(CustomAlbum(id = "p1", title = "Mix", songs = listOf(one), lastPlayTime = 5))
        // The id p1 is the same as before, so the checks below expect one row with the new title
        // and both songs.
        albums.update(CustomAlbum(id = "p1", title = "Mix 2", songs = listOf(one, SongEntity(mediaId = "m2")), lastPlayTime = 9))

        val saved = albums.getById("p1")!!
        assertEquals("Mix 2", saved.title)
        assertEquals(listOf("m1", "m2"), saved.songs.map { it.mediaId })
        assertEquals(5L, saved.lastPlayTime) // an update keeps the stored play time
        // p1 appears once in getAll, so the second update did not add a duplicate row.
        assertEquals(1, albums.getAll().count { it.id == "p1" })

        // Creating the database seeds the liked and deleted lists in the background.
        withTimeout(5000) {
            // Polls every 20 ms until both seeded rows exist; the 5 second timeout fails the test
            // if seeding never lands.
            while (MusicDatabase.DaoProvider.getLikeAlbumDao().getAlbum() == null ||
                MusicDatabase.DaoProvider.getDeletedListDao().getDeleted() == null) delay(20)
        }
        assertTrue(MusicDatabase.DaoProvider.getLikeAlbumDao().getAlbum()!!.songs.isEmpty())
        assertTrue(MusicDatabase.DaoProvider.getDeletedListDao().getDeleted()!!.songs.isEmpty())
    }

    @Test
    fun songQueueIsStoredAndReadBackInOrder() = runBlocking(Dispatchers.IO) {
        val songs = MusicDatabase.database.value.songDao
        val queue = listOf("c", "a", "b").map { SongEntity(mediaId = it, title = it.uppercase(), duration = 1000) }
        // An old row is inserted and then cleared first, so the read-back also shows that clear
        // emptied the table and that c, a, b comes back in insertion order.
        songs.insertAll(listOf(SongEntity(mediaId = "old")))
        songs.clear()
        songs.insertAll(queue)
        assertEquals(queue, songs.getAll())
    }
}
