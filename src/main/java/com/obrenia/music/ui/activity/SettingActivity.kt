/*
 * Builds the settings screen, where each row opens another screen, a popup, a chooser or a
 * browser. The sleep-timer label follows the timer's live remaining time. The cache size is
 * recomputed on every resume and after clearing, as the player's media cache plus the image
 * loader's memory and disk caches.
 */
package com.obrenia.music.ui.activity

import android.content.Intent
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.text.format.Formatter
import android.widget.Toast
import app.download2.PlayerUtils
import app.download2.SongUtils
import app.player.SleepTimerState
import app.popup.SleepTimerPopup
import app.startup.AdController
import app.ui.actions.BaseBindingActivity
import coil.imageLoader
import com.beatmusicplayer.app.R
import com.lxj.xpopup.core.PopupInfo
import com.obrenia.music.databinding.ActivitySettingBinding

/** Settings: play and download quality, sleep timer, equalizer, cache, share, feedback, links. */
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    override fun setupViews() {
        binding.tvVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.play.setOnClickListener { startActivity(Intent(this, PlayQualityActivity::class.java)) }
        binding.download.setOnClickListener { startActivity(Intent(this, DownloadQualityActivity::class.java)) }
        binding.sleep.setOnClickListener {
            val popup = SleepTimerPopup(this)
            popup.popupInfo = PopupInfo()
            popup.show()
        }
        // Zero remaining means no timer is running, so the label is cleared rather than showing a
        // zero duration.
        SleepTimerState.remaining.observe(this) { left ->
            binding.sleepTime.text = if (left == 0L) "" else PlayerUtils.formatDuration(left)
        }
        binding.equalizer.setOnClickListener { openEqualizer() }
        binding.clearCache.setOnClickListener { clearCache() }
        binding.share.setOnClickListener {
            // The shared text is this app's store page, built from its package name.
            val text = "https://play.google.com/store/apps/details?id=$packageName"
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, getString(R.string.app_name)))
        }
        binding.feedback.setOnClickListener { startActivity(Intent(this, FeedbackActivity::class.java)) }
        binding.privacy.setOnClickListener { openUrl("https://app.example/privacy") }
        binding.term.setOnClickListener { openUrl("https://app.example/terms") }
    }

    override fun onResume() {
        super.onResume()
        updateCacheSize()
    }

    private fun updateCacheSize() {
        // An IllegalStateException from getPlayerCache counts as an empty player cache, so the
        // image caches are still summed and shown.
        val playerCache = try { SongUtils.getPlayerCache().cacheSpace } catch (e: IllegalStateException) { 0L }
        // A missing memory or disk cache counts as 0. For example, 10 MB of player cache plus 2 MB
        // in memory plus 5 MB on disk shows about 17 MB.
        val size = playerCache + (imageLoader.memoryCache?.size ?: 0) + (imageLoader.diskCache?.size ?: 0L)
        binding.cacheSize.text = Formatter.formatFileSize(this, size)
    }

    private fun clearCache() {
        val cache = try { SongUtils.getPlayerCache() } catch (e: IllegalStateException) { null }
        // The loop walks a snapshot of the keys, so removals never touch the collection being
        // iterated.
        if (cache != null) for (key in cache.keys.toList()) cache.removeResource(key)
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
        Toast.makeText(AdController.getApplication(), getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show()
        // Recomputes the label so it shows the emptied caches at once.
        updateCacheSize()
    }

    private fun openEqualizer() {
        // Passes the player's audio session, so an equalizer app can attach its effects to current
        // playback.
        val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, AdController.getAdController().player.audioSessionId)
            .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, packageName)
            .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
        // If no installed app handles the equalizer intent, startActivity throws and a toast says
        // none is available.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.no_equalizer), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openUrl(url: String) {
        // If no app can open the URL, the exception is swallowed and the tap does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
        }
    }
}
