/*
 * Builds and posts this app's notifications: one persistent foreground notification with shortcut
 * buttons for a service, and a set of one-off notices. Each notice draws its content from stored
 * preferences, the download list, the song database or a search call. Each show* method gathers
 * its content and returns false when there is nothing to show, some after logging a push_behavior
 * number. Otherwise it builds a PendingIntent to the screen that will present the content, fetches
 * a large icon through getBitmap and hands everything to postNotification. postNotification
 * creates the high-importance channel, picks one of two rotating ids, posts, updates the AppPrefs
 * push counters, logs an analytics event and clears the screen-event counters. The caller then
 * stamps its own pushNTime and logs its own pushN_IM event.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AlbumDetail
import com.obrenia.music.data.bean.AlbumList
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.AlbumDetailActivity
import com.obrenia.music.ui.activity.AlbumListActivity
import com.obrenia.music.ui.activity.CustomDetailActivity
import com.obrenia.music.ui.activity.HomeActivity
import com.obrenia.music.ui.activity.LikedListActivity
import com.obrenia.music.ui.activity.LocalActivity
import com.obrenia.music.ui.activity.OfflineActivity
import com.zionhuang.innertube.models.SongItem

import app.common.ListUtils
import app.discover.AppPrefs.INSTANCE as AppPrefs
import ads.ViewUtils as DimensionUtils
import app.download.DownloadHelper
import app.download2.PlayerUtils
import app.download2.parseMixedModels
import app.download2.parseSongList
import app.download2.parseSongListOrNull
import app.download2.searchResultToSong
import app.network.MusicApi
import app.startup.AdController
import java.text.DecimalFormat
import kotlin.random.Random

object NotificationHelper2 {

    /**
     * Resolved from the application context on first access rather than from a service, so any
     * method here can use it, and the system service is looked up only once.
     */
    private val notificationManagerLazy =
        lazy { AdController.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    /**
     * The two ids that postNotification rotates between for one-off notices. Neither equals the id
     * 1 used by startForegroundNotification, so a notice never replaces the ongoing foreground
     * notification.
     */
    private val notificationIds = intArrayOf(16, 17)
    /**
     * The value modulo notificationIds.size picks the default id for the next notice.
     * postNotification adjusts and advances it on each post, and it is kept only in memory.
     */
    private var notificationIdIndex = 3

    /**
     * Must be called with the service being started, since it calls startForeground on it with id
     * 1. The custom layout's buttons each carry a notificationBar extra (0, 1 or 2) that tells the
     * target activity which button was tapped. Any exception from channel setup through
     * startForeground is caught and ignored, so this method never throws.
     */
    fun startForegroundNotification(service: Service) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Sound, vibration and badge are turned off so the ongoing notification stays
                // silent. Creating a channel whose id already exists is allowed and keeps the
                // importance and sound it was first created with.
                val channel = NotificationChannel("Beat Tune", "Beat Tune", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setSound(null, null)
                    enableVibration(false)
                    setShowBadge(false)
                }
                notificationManager.createNotificationChannel(channel)
            }
            
            // Organic users get a two-button layout that opens LocalActivity, and everyone else
            // gets a three-button layout that opens HomeActivity.
            val remoteViews = if (AdController.isOrganicUser()) {
                RemoteViews(service.packageName, R.layout.layout_notification2).apply {
                    val intent = Intent(service, LocalActivity::class.java).apply {
                        putExtra("notificationBar", 0)
                    }
                    // Each button uses its own request code, 1000 to 1004. PendingIntent matching
                    // ignores extras, so two intents to the same activity that differ only in
                    // notificationBar would otherwise resolve to one PendingIntent and share its
                    // extras.
                    val pendingIntent = PendingIntent.getActivity(service, 1000, intent, PlayerUtils.getPendingIntentFlags())
                    setOnClickPendingIntent(R.id.local, pendingIntent)

                    val intent1 = Intent(service, LocalActivity::class.java).apply {
                        putExtra("notificationBar", 1)
                    }
                    val pendingIntent1 = PendingIntent.getActivity(service, 1001, intent1, PlayerUtils.getPendingIntentFlags())
                    setOnClickPendingIntent(R.id.library, pendingIntent1)
                }
            } else {
                RemoteViews(service.packageName, R.layout.layout_notification).apply {
                    val intent = Intent(service, HomeActivity::class.java).apply {
                        putExtra("notificationBar", 0)
                    }
                    val pendingIntent = PendingIntent.getActivity(service, 1002, intent, PlayerUtils.getPendingIntentFlags())
                    setOnClickPendingIntent(R.id.discover, pendingIntent)

                    val intent1 = Intent(service, HomeActivity::class.java).apply {
                        putExtra("notificationBar", 1)
                    }
                    val pendingIntent1 = PendingIntent.getActivity(service, 1003, intent1, PlayerUtils.getPendingIntentFlags())
                    setOnClickPendingIntent(R.id.search, pendingIntent1)

                    val intent2 = Intent(service, HomeActivity::class.java).apply {
                        putExtra("notificationBar", 2)
                    }
                    val pendingIntent2 = PendingIntent.getActivity(service, 1004, intent2, PlayerUtils.getPendingIntentFlags())
                    setOnClickPendingIntent(R.id.library, pendingIntent2)
                }
            }
            
            // Uses the same channel id created above. The notification is ongoing and not
            // auto-cancelled, so tapping does not remove it. The delete intent comes from
            // PlayerUtils with true, whereas one-off notices pass false.
            val builder = NotificationCompat.Builder(service, "Beat Tune").apply {
                setContentTitle(service.getString(R.string.application_name))
                setSmallIcon(R.mipmap.logo)
                setLargeIcon(BitmapFactory.decodeResource(service.resources, R.mipmap.logo))
                setContent(remoteViews)
                setAutoCancel(false)
                setOngoing(true)
                val deleteIntent = PlayerUtils.createFrontServicePendingIntent(service, true)
                setDeleteIntent(deleteIntent)
                setPriority(NotificationCompat.PRIORITY_MAX)
            }
            
            val notification = builder.build()
            // Id 1 lies outside notificationIds, so notices posted later appear beside this
            // notification instead of replacing it.
            service.startForeground(1, notification)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by every show* method. Title, message, intent and icon may each be null and are
     * passed to the builder unchanged. Posting happens first, then the pushCount and lastPushTime
     * updates, then the analytics event, then the counter reset.
     */
    private suspend fun postNotification(
        title: String?, 
        message: String?, 
        pendingIntent: PendingIntent?, 
        bitmap: Bitmap?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A public high-importance channel with lights and vibration, kept separate from the
            // silent foreground channel so these notices can alert while the ongoing one stays
            // quiet.
            val channel = NotificationChannel("Notification", "Notification", NotificationManager.IMPORTANCE_HIGH).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
        
        val builder = NotificationCompat.Builder(AdController.getApplication(), "Notification").apply {
            setSmallIcon(R.mipmap.logo)
            setLargeIcon(bitmap)
            setContentTitle(title)
            setContentText(message)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setOngoing(false)
            val deleteIntent = PlayerUtils.createFrontServicePendingIntent(AdController.getApplication(), false)
            setDeleteIntent(deleteIntent)
            // A group key built from the current millisecond gives each notice a group of its own,
            // so consecutive notices are not gathered under one shared group key.
            setGroup("group_${System.currentTimeMillis()}")
            setDefaults(Notification.DEFAULT_ALL)
            setStyle(NotificationCompat.BigTextStyle())
        }
        
        val notification = builder.build()
        val manager = notificationManager
        // Holds every notification this app currently shows, including the foreground one, so it
        // is empty only when nothing from the app is on screen.
        val activeNotifications = notificationManager.activeNotifications
        
        // Rotate between the ids, preferring one that is not currently shown
        val notificationId = notificationIds[notificationIdIndex % notificationIds.size]
        // Example with notificationIdIndex at 3: the default is notificationIds[3 % 2] = 17, and
        // with nothing showing, 17 is used. Otherwise the loop checks 16 and then 17 and takes the
        // first one not on screen. If both are showing, the default 17 is reused and the older
        // notice under that id is replaced.
        val finalId = if (activeNotifications.isEmpty()) {
            notificationId
        } else {
            var foundId = -1
            for (i in notificationIds.indices) {
                val id = notificationIds[i]
                if (activeNotifications.none { it.id == id }) {
                    foundId = id
                    // Worked case from index 3 when 16 is free at i = 0: the index becomes 3 + (-0
                    // + 3 % 2) = 4 here, then 5 after the increment below, making the next default
                    // notificationIds[5 % 2] = 17.
                    notificationIdIndex += -i + (notificationIdIndex % notificationIds.size)
                    break
                }
            }
            if (foundId == -1) notificationId else foundId
        }
        
        // Runs on every path, after any adjustment made inside the loop.
        notificationIdIndex++
        manager.notify(finalId, notification)
        
        // These two values are updated for every notice. The per-notice pushNTime is written
        // separately by each caller after this returns.
        AppPrefs.pushCount++
        AppPrefs.lastPushTime = System.currentTimeMillis()
        
        // Analytics or device-id failures are only logged, so they cannot undo the notice already
        // posted or stop the counter reset below.
        try {
            val bundle = Bundle().apply {
                putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
            }
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("push_all_IM", bundle)
            Log.i("logEvent", "push_all_IM   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
        
        // Runs only after a notice has actually been posted, so the screen-event counters restart
        // from zero after each notice.
        screenReceiverReset()
        Log.i("logEvent NotificationHelper", "receiver reset")
    }

    /**
     * Zeroes the five counters kept on ScreenEventReceiver.
     */
    private fun screenReceiverReset() {
        ScreenEventReceiver.homeKeyCount = 0
        ScreenEventReceiver.screenOnCount = 0
        ScreenEventReceiver.userPresentCount = 0
        ScreenEventReceiver.recentKeyCount = 0
        ScreenEventReceiver.netSwitchCount = 0
    }
    
    /**
     * Logs the named event with the device id in its bundle. Exceptions are written to the log
     * instead of thrown, so callers invoke it after posting without a try block.
     */
    private fun logPush(name: String) {
        try {
            val bundle = Bundle().apply {
                putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
            }
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent(name, bundle)
            Log.i("logEvent", "$name   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }
    
    /**
     * Records which show* method gave up, by its number (7 to 14 in this object). The event is
     * sent together with the device id.
     */
    private fun logBehavior(number: Int) {
        try {
            val bundle = Bundle().apply {
                putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                putInt("number", number)
            }
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("push_behavior", bundle)
            Log.i("logEvent", "push_behavior   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }

    /**
     * Uses the first AlbumModel in the cached discover data. It returns false without any behavior
     * event when that data is absent or holds no AlbumModel.
     */
    suspend fun showRandomAlbumNotice(): Boolean {
        val app = AdController.getApplication()
        // nextInt's upper bound is exclusive, so the title value falls in 201 to 399 and the
        // content value in 10 to 30.
        val title = app.getString(R.string.notice4_title, Random.nextInt(201, 400))
        val content = app.getString(R.string.notice4_content, Random.nextInt(10, 31))
        
        val albumModel = (AppPrefs.discover.value?.parseMixedModels())
            ?.filterIsInstance<AlbumModel>()
            ?.firstOrNull()
            ?: return false
        
        val largeIcon = BitmapFactory.decodeResource(app.resources, R.drawable.notice4)
        
        val intent = Intent(app, AlbumListActivity::class.java).apply {
            putExtra("notification", 1)
            putExtra("albumList", AlbumList(albumModel.list, albumModel.title, type = albumModel.albumType))
        }
        
        // TaskStackBuilder puts the parent stack declared for AlbumListActivity beneath the
        // target, so Back leads to that parent. It uses request code 1.
        val pendingIntent = TaskStackBuilder.create(app).run {
            addParentStack(AlbumListActivity::class.java)
            addNextIntent(intent)
            getPendingIntent(1, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push1Time = System.currentTimeMillis()
        logPush("push1_IM")
        return true
    }

    /**
     * Requires DownloadHelper.downloadedSongs to hold a list, because of the non-null assertion.
     * It searches for the most common artist among downloaded songs and offers a random result. It
     * logs behavior 10 and returns false when there is no artist name or no search result.
     */
    suspend fun showTopArtistNotice(): Boolean {
        val app = AdController.getApplication()
        
        val songs = DownloadHelper.downloadedSongs.value!!
        // Shuffling first makes ties random. groupBy keeps first-appearance order and maxByOrNull
        // returns the first largest group, so with artists A and B at three songs each, whichever
        // appears first in the shuffled copy wins.
        val topArtist = ListUtils.shuffledCopy(songs)
            .groupBy { it.artistName }
            .maxByOrNull { it.value.size }
            ?.key
        
        // An empty download list also ends here, because grouping it yields no entry and the key
        // is null.
        if (topArtist.isNullOrEmpty()) {
            logBehavior(10)
            return false
        }
        
        // Every item is cast to SongItem and converted with the tag notification10. A failed
        // search becomes null through getOrNull and ends at the randomSong check.
        val result = MusicApi.search(topArtist, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrNull()
            ?.items?.map { (it as SongItem).searchResultToSong("notification10") }
        
        val randomSong = result?.randomOrNull()
        // The position of the first result sharing the chosen mediaId. It is sent as the index
        // extra together with the whole result list, and with duplicate ids it points at the first
        // copy.
        val songIndex = result?.indexOfFirst { it.mediaId == randomSong?.mediaId }
        
        if (randomSong == null) {
            logBehavior(10)
            return false
        }
        val title = app.getString(R.string.notice16_title, topArtist)
        val content = "《${randomSong.title}》"
        val largeIcon = getBitmap(randomSong.thumbnail)
        
        // Request code 10 matches the notification extra and keeps this PendingIntent apart from
        // the other notices' PendingIntents.
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 10)
            putExtra("index", songIndex)
            result?.let { putExtra("data", LocalSongList(it)) }
            PendingIntent.getActivity(app, 10, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push10Time = System.currentTimeMillis()
        logPush("push10_IM")
        return true
    }

    /**
     * Follows the same flow as showTopArtistNotice, but reads every row of the database song table
     * instead of downloads. It uses code 11, the notification11 tag, notice17_title and
     * push11Time.
     */
    suspend fun showTopArtistDbNotice(): Boolean {
        val app = AdController.getApplication()
        val db = MusicDatabase.database.value
        val dao = db.songDao
        
        val songs = dao.all
        val topArtist = ListUtils.shuffledCopy(songs)
            .groupBy { it.artistName }
            .maxByOrNull { it.value.size }
            ?.key
        
        if (topArtist.isNullOrEmpty()) {
            logBehavior(11)
            return false
        }
        
        val result = MusicApi.search(topArtist, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrNull()
            ?.items?.map { (it as SongItem).searchResultToSong("notification11") }
        
        val randomSong = result?.randomOrNull()
        val songIndex = result?.indexOfFirst { it.mediaId == randomSong?.mediaId }
        
        if (randomSong == null) {
            logBehavior(11)
            return false
        }
        val title = app.getString(R.string.notice17_title, topArtist)
        val content = "《${randomSong.title}》"
        val largeIcon = getBitmap(randomSong.thumbnail)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 11)
            putExtra("index", songIndex)
            result?.let { putExtra("data", LocalSongList(it)) }
            PendingIntent.getActivity(app, 11, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push11Time = System.currentTimeMillis()
        logPush("push11_IM")
        return true
    }

    /**
     * Works from the recommended songs stored as JSON and logs behavior 12 when that list is
     * empty. No search is made: a random song is taken from the largest artist group inside the
     * stored list. That list is not shuffled first, so ties go to the artist seen first.
     */
    suspend fun showRecommendedArtistNotice(): Boolean {
        val app = AdController.getApplication()
        val songs = (AppPrefs.recommendSongsJson as String).parseSongList()
        
        if (songs.isEmpty()) {
            logBehavior(12)
            return false
        }
        
        // songs is non-empty here, so at least one group exists and result holds at least one
        // song.
        val result = songs
            .groupBy { it.artistName }
            .maxByOrNull { it.value.size }
            ?.value
        
        val randomSong = result?.randomOrNull()
        val songIndex = result?.indexOfFirst { it.mediaId == randomSong?.mediaId }
        
        // DecimalFormat("#.#") keeps at most one decimal and drops a trailing zero. For example, a
        // draw of 1.46 gives "1.5", and the content becomes 《Title》-1.5k.
        val distance = DecimalFormat("#.#").format(Random.nextDouble(1.1, 1.9))
        val title = app.getString(R.string.notify12_title, randomSong?.artistName)
        val content = app.getString(R.string.notify12_content, "《${randomSong?.title}》-$distance" + "k")
        val largeIcon = getBitmap(randomSong?.thumbnail)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 12)
            putExtra("index", songIndex)
            result?.let { putExtra("data", LocalSongList(it)) }
            PendingIntent.getActivity(app, 12, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push12Time = System.currentTimeMillis()
        logPush("push12_IM")
        return true
    }

    /**
     * Searches with the stored search keyword. It logs behavior 13 when the call fails or returns
     * no items.
     */
    suspend fun showSongRecommendationNotice(): Boolean {
        val app = AdController.getApplication()
        val response = MusicApi.search(AppPrefs.searchKeyword as String, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrNull()
        
        if (response == null || response.items.isEmpty()) {
            logBehavior(13)
            return false
        }
        
        val result = response.items.map { (it as SongItem).searchResultToSong("notification13") }
        
        // random() cannot throw here, because the items list was checked to be non-empty above.
        val randomSong = result.random()
        val songIndex = result.indexOfFirst { it.mediaId == randomSong.mediaId }
        
        val title = app.getString(R.string.notify13_title)
        val content = "《${randomSong.title}》- ${randomSong.artistName}"
        val largeIcon = getBitmap(randomSong.thumbnail)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 13)
            putExtra("index", songIndex)
            putExtra("data", LocalSongList(result))
            PendingIntent.getActivity(app, 13, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push13Time = System.currentTimeMillis()
        logPush("push13_IM")
        return true
    }

    /**
     * Shown only when nothing is downloaded; a single downloaded song makes it log behavior 14 and
     * return false. The notice uses fixed strings and a bundled image, and its intent carries no
     * song data.
     */
    suspend fun showLibraryReminderNotice(): Boolean {
        val app = AdController.getApplication()
        
        val downloadedSongs = DownloadHelper.downloadedSongs.value!!
        if (downloadedSongs.isNotEmpty()) {
            logBehavior(14)
            return false
        }
        
        val title = app.getString(R.string.notify14_title)
        val content = app.getString(R.string.notify14_content)
        val largeIcon = BitmapFactory.decodeResource(app.resources, R.drawable.notice14)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 14)
            PendingIntent.getActivity(app, 14, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push14Time = System.currentTimeMillis()
        logPush("push14_IM")
        return true
    }

    /**
     * Always posts and returns true, even without history. In that case the intent has no data and
     * the icon is whatever getBitmap returns for a null url.
     */
    suspend fun showRandomSongsNotice(): Boolean {
        val app = AdController.getApplication()
        val title = app.getString(R.string.notice6_title)
        val times = Random.nextDouble(1.1, 1.7)
        // The random value is formatted to one decimal using the default locale, e.g. 1.34 becomes
        // "1.3", and the separator follows that locale.
        val content = app.getString(R.string.notice6_content, "%.1f".format(times))
        
        // Takes up to three songs from a shuffled copy of the stored history. This is null when
        // parseSongListOrNull gives null.
        val songs = (AppPrefs.historySongsJson as String).parseSongListOrNull()?.let { ListUtils.shuffledCopy(it).take(3) }
        val largeIcon = getBitmap(songs?.firstOrNull()?.thumbnail)
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 2)
            songs?.let { putExtra("data", LocalSongList(it)) }
            PendingIntent.getActivity(app, 2, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push2Time = System.currentTimeMillis()
        logPush("push2_IM")
        return true
    }

    /**
     * Same as showRandomSongsNotice but with up to five history songs, notification code 3,
     * push3Time and a content string without a random number.
     */
    suspend fun showSongsListNotice(): Boolean {
        val app = AdController.getApplication()
        val title = app.getString(R.string.notice9_title)
        val content = app.getString(R.string.notice9_content)
        
        val songs = (AppPrefs.historySongsJson as String).parseSongListOrNull()?.let { ListUtils.shuffledCopy(it).take(5) }
        val largeIcon = getBitmap(songs?.firstOrNull()?.thumbnail)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 3)
            songs?.let { putExtra("data", LocalSongList(it)) }
            PendingIntent.getActivity(app, 3, this, PlayerUtils.getPendingIntentFlags())
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push3Time = System.currentTimeMillis()
        logPush("push3_IM")
        return true
    }

    /**
     * Opens the album of the first song in the first AlbumModel. It returns false without a
     * behavior event when there is no AlbumModel. An album model with no songs still posts, with
     * no icon and an empty album id.
     */
    suspend fun showAlbumDetailNotice(): Boolean {
        val app = AdController.getApplication()
        val title = app.getString(R.string.notice10_title)
        val content = app.getString(R.string.notice10_content)
        
        val albumModel = AppPrefs.discover.value?.parseMixedModels()
            ?.filterIsInstance<AlbumModel>()
            ?.firstOrNull()
            ?: return false
        
        val randomSong = albumModel.list.firstOrNull()
        val largeIcon = getBitmap(randomSong?.thumbnail)
        
        val pendingIntent = Intent(app, AlbumDetailActivity::class.java).apply {
            putExtra("notification", 4)
            putExtra("data", AlbumDetail(randomSong?.albumId ?: "", albumModel.albumType))
        }.let {
            TaskStackBuilder.create(app).run {
                addParentStack(AlbumDetailActivity::class.java)
                addNextIntent(it)
                getPendingIntent(4, PlayerUtils.getPendingIntentFlags())
            }
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push4Time = System.currentTimeMillis()
        logPush("push4_IM")
        return true
    }

    /**
     * Uses the third AlbumModel (index 2), so discover data with fewer than three albums returns
     * false without a behavior event.
     */
    suspend fun showAlbumListNotice(): Boolean {
        val app = AdController.getApplication()
        val title = app.getString(R.string.notice11_title)
        val content = app.getString(R.string.notice11_content)
        
        val albumModel = AppPrefs.discover.value?.parseMixedModels()
            ?.filterIsInstance<AlbumModel>()
            ?.getOrNull(2)
            ?: return false
        
        val largeIcon = BitmapFactory.decodeResource(app.resources, R.drawable.notice11)
        
        val pendingIntent = Intent(app, AlbumListActivity::class.java).apply {
            putExtra("notification", 5)
            putExtra("albumList", AlbumList(albumModel.list, albumModel.title, type = albumModel.albumType))
        }.let {
            TaskStackBuilder.create(app).run {
                addParentStack(AlbumListActivity::class.java)
                addNextIntent(it)
                getPendingIntent(5, PlayerUtils.getPendingIntentFlags())
            }
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push5Time = System.currentTimeMillis()
        logPush("push5_IM")
        return true
    }

    /**
     * Always posts and returns true. The last played song only supplies the icon, and the intent
     * carries nothing but the notification extra 6.
     */
    suspend fun showLastSongNotice(): Boolean {
        val app = AdController.getApplication()
        val title = app.getString(R.string.notice12_title)
        val content = app.getString(R.string.notice12_content)
        
        // A null stored song leads to getBitmap(null), which yields no icon when the load produces
        // no drawable.
        val entity = AppPrefs.lastPlayedSong as SongEntity?
        val largeIcon = getBitmap(entity?.thumbnail)
        
        val pendingIntent = Intent(app, HomeActivity::class.java).run {
            putExtra("notification", 6)
            PendingIntent.getActivity(app, 6, this, PlayerUtils.getPendingIntentFlags())
        }
        
        Log.i("logEvent", "notification6 start: ")
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push6Time = System.currentTimeMillis()
        logPush("push6_IM")
        return true
    }

    /**
     * Counts only downloaded songs whose mediaId is not in notifiedOfflineIds. A null download
     * list or an empty remainder logs behavior 7.
     */
    suspend fun showOfflineSongsNotice(): Boolean {
        val app = AdController.getApplication()
        
        val downloadedSongs = DownloadHelper.downloadedSongs.value?.filter { 
            !(AppPrefs.notifiedOfflineIds as Set<String>).contains(it.mediaId)
        }
        
        if (downloadedSongs.isNullOrEmpty()) {
            logBehavior(7)
            return false
        }
        
        // The title uses the size of the filtered list, not the size of the full download list.
        val title = app.getString(R.string.notice13_title, downloadedSongs.size)
        val songs = ListUtils.shuffledCopy(downloadedSongs).take(3)
        // Joins up to three random titles with no separator, e.g. 《A》《B》《C》. songs[0] exists
        // because the filtered list was checked to be non-empty.
        val content = songs.joinToString("") { "《${it.title}》" }
        val largeIcon = getBitmap(songs[0].thumbnail)
        
        val pendingIntent = Intent(app, OfflineActivity::class.java).apply {
            putExtra("notification", 7)
            putExtra("data", LocalSongList(downloadedSongs))
        }.let {
            TaskStackBuilder.create(app).run {
                addParentStack(OfflineActivity::class.java)
                addNextIntent(it)
                getPendingIntent(7, PlayerUtils.getPendingIntentFlags())
            }
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push7Time = System.currentTimeMillis()
        logPush("push7_IM")
        return true
    }

    /**
     * Takes every song-table row whose mediaId is not in notifiedLikedIds, in shuffled order, and
     * logs behavior 8 when none remain. The title shows that count, and the whole shuffled list
     * goes to LikedListActivity.
     */
    suspend fun showLikedSongsNotice(): Boolean {
        val app = AdController.getApplication()
        val dao = MusicDatabase.database.value.songDao
        
        val likedSongs = ListUtils.shuffledCopy(dao.all
            .filter { !(AppPrefs.notifiedLikedIds as Set<String>).contains(it.mediaId) })
        
        if (likedSongs.isEmpty()) {
            logBehavior(8)
            return false
        }
        
        val title = app.getString(R.string.notice14_title, likedSongs.size)
        val content = app.getString(R.string.notice14_content)
        val largeIcon = getBitmap(likedSongs.firstOrNull()?.thumbnail)
        
        val pendingIntent = Intent(app, LikedListActivity::class.java).apply {
            putExtra("notification", 8)
            putExtra("data", LocalSongList(likedSongs))
        }.let {
            TaskStackBuilder.create(app).run {
                addParentStack(LikedListActivity::class.java)
                addNextIntent(it)
                getPendingIntent(8, PlayerUtils.getPendingIntentFlags())
            }
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push8Time = System.currentTimeMillis()
        logPush("push8_IM")
        return true
    }

    suspend fun showPlaylistNotice(): Boolean {
        val app = AdController.getApplication()
        // The cast assumes the stored value is a String. An empty value logs behavior 9 and
        // returns false.
        val playlistId = (AppPrefs.lastPlaylistSong as String).takeIf { it.isNotEmpty() }
            ?: run {
                logBehavior(9)
                return false
            }
        
        // Stored as "<playlist id>+<media id>"
        val playlistIdStr = playlistId.split("+").firstOrNull() ?: "1"
        // For example, "3+abc" gives playlist "3" and song "abc". A value with no "+" yields the
        // whole string for both parts.
        val songId = playlistId.split("+").lastOrNull() ?: ""
        
        // "1" reads the song table and "2" the downloaded songs. Any other id looks up a custom
        // album, which may be absent and leaves playlist null. A missing playlist or song logs
        // behavior 9.
        val playlist = when (playlistIdStr) {
            "1" -> MusicDatabase.database.value.songDao.all
            "2" -> DownloadHelper.downloadedSongs.value
            else -> MusicDatabase.DaoProvider.getCustomAlbumDao().getById(playlistIdStr)?.songs
        }
        
        val song = playlist?.find { it.mediaId == songId }
        val songIndex = playlist?.indexOfFirst { it.mediaId == songId }
        
        if (song == null) {
            logBehavior(9)
            return false
        }
        val title = app.getString(R.string.notice15_title)
        val content = "《${song.title}》- ${song.artistName}"
        val largeIcon = getBitmap(song.thumbnail)
        
        // Chosen from the same id as the list above, so the screen that opens matches the songs
        // sent in the data extra. A CustomAlbum with that id is attached in every case.
        val activityClass = when (playlistIdStr) {
            "1" -> LikedListActivity::class.java
            "2" -> OfflineActivity::class.java
            else -> CustomDetailActivity::class.java
        }
        
        val pendingIntent = Intent(app, activityClass).apply {
            putExtra("notification", 9)
            putExtra("index", songIndex)
            putExtra("customAlbum", CustomAlbum(playlistIdStr))
            playlist?.let { putExtra("data", LocalSongList(it)) }
        }.let {
            TaskStackBuilder.create(app).run {
                addParentStack(activityClass)
                addNextIntent(it)
                getPendingIntent(9, PlayerUtils.getPendingIntentFlags())
            }
        }
        
        postNotification(title, content, pendingIntent, largeIcon)
        AppPrefs.push9Time = System.currentTimeMillis()
        logPush("push9_IM")
        return true
    }

    /**
     * Builds a fresh Coil ImageLoader on each call and requests a 240 by 240 image with FILL
     * scaling. The rounded corners use a radius from DimensionUtils.convertDimension(1, 10f)
     * truncated to a whole number. A load that yields no drawable, as with a failed request,
     * returns null.
     */
    suspend fun getBitmap(url: String?): Bitmap? {
        val app = AdController.getApplication()
        val imageLoader = ImageLoader.Builder(app).build()
        val request = ImageRequest.Builder(app)
            .data(url)
            .size(240, 240)
            .scale(Scale.FILL)
            .transformations(RoundedCornersTransformation(DimensionUtils.convertDimension(1, 10f).toInt().toFloat()))
            .build()
        
        val result = imageLoader.execute(request).drawable
        if (result == null) return null
        
        val width = result.intrinsicWidth
        val height = result.intrinsicHeight
        
        // A BitmapDrawable's own bitmap is returned when it already matches the intrinsic size;
        // otherwise a filtered scaled copy at the intrinsic size is returned.
        return if (result is BitmapDrawable) {
            require(result.bitmap != null) { "bitmap is null" }
            if (width != result.bitmap.width || height != result.bitmap.height) {
                Bitmap.createScaledBitmap(result.bitmap, width, height, true)
            } else {
                result.bitmap
            }
        } else {
            // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. The
            // original bounds are saved first and restored after drawing, so the drawable keeps
            // the bounds it had before.
            val left = result.bounds.left
            val top = result.bounds.top
            val right = result.bounds.right
            val bottom = result.bounds.bottom
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            result.setBounds(0, 0, width, height)
            result.draw(Canvas(bitmap))
            result.setBounds(left, top, right, bottom)
            bitmap
        }
    }
}
