/*
 * Restarts playback from a song list, rebuilding the stored playlist, queue state and ExoPlayer
 * items only when the mediaId sequence differs; an identical list keeps its current items and only
 * the position, timer and play flag are reset.
 */
package app.player

import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.ui.view.PlayerView
import app.download2.SongUtils.toMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 开始播放指定列表和索引的媒体。
 *
 * 该挂起函数执行以下步骤：
 * 1. 停止当前播放。
 * 2. 比较新旧播放列表的 mediaId 列表，若不一致则更新播放列表数据源、播放列表状态与播放器的媒体项。
 * 3. 跳转到指定索引。
 * 4. 重启定时器、重置位置状态，并将 [startPlaying] 传给 [PlayerView]。
 * 5. 重置重试计数器，并请求通知权限（如有必要）。
 *
 * @param songs 待播放的歌曲列表
 * @param startIndex 起始播放索引（从 0 开始）
 * @param startPlaying 是否立即开始播放
 */
suspend fun AudioPlayerImpl.playAllCoroutine(
    songs: List<SongEntity>,
    startIndex: Int,
    startPlaying: Boolean
) {
        stop()

        // 仅当列表改变时才更新数据
        val currentPlaylist = queue.value
        // A null queue gives null ids, which never equal the new list, so the first call always
        // rebuilds.
        val currentIds = currentPlaylist?.map { it.mediaId }
        val newIds = songs.map { it.mediaId }

        if (currentIds != newIds) {
            // 列表不同，执行更新
            withContext(Dispatchers.IO) {
                playlistSourceLazy.value.clear()
                playlistSourceLazy.value.insertAll(songs)
            }
            
            // 同步更新内存状态
            queue.value = songs

            // 替换播放器中的媒体项
            exoPlayer.clearMediaItems()
            val mediaItems = songs.map { toMediaItem(it) }
            exoPlayer.setMediaItems(mediaItems, startIndex, 0)
        }
        
        // Still needed when the list is unchanged, since setMediaItems positions the player only
        // on the rebuild path.
        exoPlayer.seekTo(startIndex, 0)

        // 重启计时器
        stopPlayTimer()
        (progressFlow() as MutableStateFlow<Long>).value = 0L

        // 更新播放标记
        PlayerView.setPlayFlag(startPlaying)
        // Re-allows the buffering timeout's two automatic skips for this list.
        retryCount = 0


        // Each call counts toward the notification prompt threshold.
        PopUtil.maybeRequestNotifications()
    }
