package app.notification2

import com.obrenia.music.player.service.PlaybackService

/** Refreshes the playback notification's like and download buttons and the activity it opens. */
object NotificationUpdate {
    suspend fun update(service: PlaybackService) = NotificationUpdateCoroutine(service)()
}
