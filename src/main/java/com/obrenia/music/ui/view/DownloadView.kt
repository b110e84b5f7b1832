/*
 * Shows a song's download state as either a static icon or a Lottie animation, and returns a
 * progress value taken from the Media3 download map. getDownloadProgress looks up the song's
 * mediaId, switches the two views to match the download state, and returns the progress.
 * showDownloadIcon is the fallback for songs with no download, or with a state other than
 * completed, downloading or queued.
 */
package com.obrenia.music.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ViewDownloadBinding
import app.download.DownloadHelper
import androidx.media3.exoplayer.offline.Download as c

class DownloadView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: ViewDownloadBinding = ViewDownloadBinding.inflate(LayoutInflater.from(context), this, true)

    fun getDownloadProgress(songEntity: SongEntity, downloadsMap: Map<String, c>?): Float {
        // A null map falls back to the current value of DownloadHelper.downloadsFlow, so callers
        // may pass their own snapshot or none.
        val downloads: Map<String, c> = downloadsMap ?: DownloadHelper.downloadsFlow.value
        //读取当前songID 在不在下载的列表
        val currentKey = downloads.keys.firstOrNull {
            songEntity.mediaId == it
        }
        if (currentKey != null) {
            // 3 = 已完成, 2 = 下载中, 0 = 排队中
            when (downloads[currentKey]?.state) {
                // A completed download returns 0, the same as a missing one. Only the icon shown
                // tells the two apart.
                3 -> {
                    binding.imageView.setImageResource(R.drawable.downloaded)
                    binding.imageView.visibility = VISIBLE
                    binding.lottie.visibility = GONE
                    return 0F
                }

                2, 0 -> {
                    binding.imageView.visibility = GONE
                    binding.lottie.visibility = VISIBLE
                    downloads[currentKey]?.let {
                        val percent = it.percentDownloaded
                        // -1 表示进度未知
                        if (percent != -1F) {
                            return percent
                        }
                    }
                    // An active download whose progress is unknown returns 0.01 instead of 0. This
                    // keeps it apart from the 0 returned for finished or absent songs.
                    return 0.01F
                }

                else -> {
                    // Any other state, such as stopped or failed, shows the plain download icon as
                    // if the song had never been downloaded.
                    showDownloadIcon()
                    return 0F
                }
            }
        } else {
            // 显示未下载的图标
            showDownloadIcon()
            return 0F
        }
    }

    fun showDownloadIcon() {
        binding.imageView.setImageResource(R.drawable.download)
        binding.imageView.visibility = VISIBLE
        binding.lottie.visibility = View.GONE
    }
}
