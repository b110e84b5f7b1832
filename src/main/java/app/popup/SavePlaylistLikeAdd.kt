package app.popup

import ads.binder.CoroutineLauncher
import app.download2.LikePlaylistSong
import com.obrenia.music.data.bean.LikeAlbum
import com.obrenia.music.data.db.MusicDatabase
import coroutine.withMain
import ml.s0_2
import com.drake.brv.BindingAdapter

suspend fun SavePlaylistLikeAdd(holder: BindingAdapter.BindingViewHolder, popup: SavePlaylistPopup) {
    val album = holder.getModel<LikeAlbum>()
    val songs = album.songs.toMutableSet()
    songs.add(popup.songEntity)
    val newAlbum = album.copy(songs = songs.toList())
    MusicDatabase.likeAlbumDao().update(newAlbum)
    CoroutineLauncher.launch(s0_2.c, LikePlaylistSong(popup.songEntity, null))
    withMain {
        SavePlaylistLikeToast(holder, popup)
    }
}
