/*
 * Provides a stable set of suspend entry points for the notice types and maps each one onto a
 * NotificationHelper2 call. Each returns that call's result unchanged. The notificationN functions
 * start those same suspend functions with a caller-supplied Continuation instead of from a
 * coroutine. SystemNotificationManagerProvider is a function object that fetches the system
 * NotificationManager from the application context.
 */
package app.notification

import android.app.NotificationManager
import app.startup.AdController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object NotificationUtil {

    /**
     * getSystemService can return null, so callers of invoke() must handle a null manager.
     */
    private object SystemNotificationManagerProvider: () -> NotificationManager? {
        override fun invoke(): NotificationManager? {
            return AdController.application.getSystemService(NotificationManager::class.java)
        }
    }

    /*
     * The fourteen notices, numbered as their pushNTime settings: each returns whether it posted
     * (NotificationHelper2 builds them).
     */
    suspend fun showRandomAlbumNotice() = NotificationHelper2.showRandomAlbumNotice()
    suspend fun showRandomSongsNotice() = NotificationHelper2.showRandomSongsNotice()
    suspend fun showSongsListNotice() = NotificationHelper2.showSongsListNotice()
    suspend fun showAlbumDetailNotice() = NotificationHelper2.showAlbumDetailNotice()
    suspend fun showAlbumListNotice() = NotificationHelper2.showAlbumListNotice()
    /**
     * This and the next two map onto helpers with different names: showLastSongNotice,
     * showOfflineSongsNotice and showLikedSongsNotice.
     */
    suspend fun showRecentlyPlayedNotice() = NotificationHelper2.showLastSongNotice()
    suspend fun showFavoriteSongsNotice() = NotificationHelper2.showOfflineSongsNotice()
    suspend fun showNewMusicNotice() = NotificationHelper2.showLikedSongsNotice()
    suspend fun showPlaylistNotice() = NotificationHelper2.showPlaylistNotice()
    suspend fun showTopArtistNotice() = NotificationHelper2.showTopArtistNotice()
    suspend fun showTopArtistDbNotice() = NotificationHelper2.showTopArtistDbNotice()
    suspend fun showRecommendedArtistNotice() = NotificationHelper2.showRecommendedArtistNotice()
    suspend fun showSongRecommendationNotice() = NotificationHelper2.showSongRecommendationNotice()
    suspend fun showLibraryReminderNotice() = NotificationHelper2.showLibraryReminderNotice()

    /** Entry points of notice N for its NotificationNContinuation: runs the notice with that completion. */
    @JvmStatic fun notification1(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showRandomAlbumNotice.startCoroutineUninterceptedOrReturn(completion)
    /**
     * startCoroutineUninterceptedOrReturn either returns the notice's Boolean result at once or
     * returns the COROUTINE_SUSPENDED marker. In the second case the result later arrives through
     * completion, and the call does not pass through a dispatcher first.
     */
    @JvmStatic fun notification2(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showRandomSongsNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification3(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showSongsListNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification4(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showAlbumDetailNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification5(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showAlbumListNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification6(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showRecentlyPlayedNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification7(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showFavoriteSongsNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification8(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showNewMusicNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification9(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showPlaylistNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification10(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showTopArtistNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification11(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showTopArtistDbNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification12(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showRecommendedArtistNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification13(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showSongRecommendationNotice.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun notification14(owner: NotificationUtil, completion: Continuation<Any?>) = owner::showLibraryReminderNotice.startCoroutineUninterceptedOrReturn(completion)
}
