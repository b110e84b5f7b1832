package com.obrenia

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import androidx.media3.session.MediaLibraryService
import com.obrenia.music.player.download.ExoDownloadService
import com.obrenia.music.player.service.PlaybackService
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as the tests' device runs it: on a working network, with the local server standing for
 * the remote hosts, and a Play Store answering the install referrer named by the system property
 * `install.referrer` (none when it is unset, as on a device without the store).
 */
class DeviceApp : App() {
    override fun onCreate() {
        // Every start points the app's hosts at the shared server, whatever an earlier test set.
        System.setProperty("youtube.api.url", server.url + "youtubei/v1/")
        System.setProperty("config.server.url", server.url)
        onValidatedNetwork()
        System.getProperty("install.referrer")?.let { installPlayStore(it) }
        // The playback service is found, though not started (startPlaybackService starts it).
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, PlaybackService::class.java), null)
        createProviders()
        super.onCreate()
    }

    /**
     * The manifest's content providers, created before the Application's onCreate as Android does at
     * a process start (androidx.startup's InitializationProvider starts ProcessLifecycleOwner). Each
     * test is a process start, but the libraries' singletons outlive a test in this JVM: those the
     * providers start are set back to a fresh process's first.
     */
    private fun createProviders() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        val fresh = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(process))
        fresh.forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
    }

    /** A working network, checked by the system (the download manager asks for it once, when it starts). */
    private fun onValidatedNetwork() {
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun installPlayStore(referrer: String) {
        val store = "com.android.vending"
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val packages = shadowOf(packageManager)
        packages.installPackage(PackageInfo().apply { packageName = store; longVersionCode = 83_000_000 })
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter(action))
        val binder = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(service), service, binder)
    }

    /**
     * The playback service bound as Android binds it for a session token (Robolectric binds no
     * service by itself); the service's own player finds it unstarted while it starts.
     */
    fun startPlaybackService(): PlaybackService {
        val name = ComponentName(this, PlaybackService::class.java)
        val service = Robolectric.setupService(PlaybackService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(name, service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        return service
    }

    /** Runs the download service with what the app asked of it, as the system would (its other services are passed over). */
    fun runStartedServices() {
        while (true) {
            val intent = shadowOf(this).nextStartedService ?: return
            if (intent.component!!.className != ExoDownloadService::class.java.name) continue
            Robolectric.buildService(ExoDownloadService::class.java, intent).create().startCommand(0, 1).destroy()
        }
    }

    companion object {
        /** One local server for the whole run; the app's hosts point at it. */
        val server: LocalServer by lazy { LocalServer().start() }
    }
}
