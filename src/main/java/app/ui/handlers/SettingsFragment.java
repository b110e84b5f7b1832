/*
 * Settings screen bound to FragmentSettingBinding. initViews fills the version label and attaches
 * debounced click listeners for privacy, terms, clear cache, equalizer, rate, feedback, sleep
 * timer and audio focus. It also observes the audio-focus preference through SwitchStateLambda so
 * that the switch tracks it. updateCacheSize sums the player cache and Coil's disk and memory
 * caches into the cache label, and runs on every onResume and after ClearCacheClickListener
 * empties the caches.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentSettingBinding;

import java.util.concurrent.atomic.AtomicReference;

import app.discover.AppPrefs;
import app.download2.SongUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class SettingsFragment extends BindingFragment<FragmentSettingBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Receives the equalizer panel intent from EqualizerClickListener; the callback ignores the
     * result.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> equalizerLauncher;

    public SettingsFragment() {
        // Registration happens at construction because the Activity Result API requires launchers
        // to be registered before the fragment is created.
        this.equalizerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    public static final void openUrl(SettingsFragment settingsFragment, String url) {
        settingsFragment.getClass();
        Intent intent = new Intent();
        intent.setFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            Object host = settingsFragment.getHost();
            // Without a host, the explicit IllegalStateException is thrown and then caught below,
            // so a detached fragment makes the call a no-op, as does a URL that no activity can
            // view.
            if (host == null) {
                throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
            }
            Context context = settingsFragment.requireContext();
            context.startActivity(intent, null);
        } catch (Exception unused) {
        }
    }

    public final void updateCacheSize() {
        long totalSize;
        long e;
        long j = 0;
        try {
            // If getCacheSpace fails with IllegalStateException, the player cache counts as empty
            // instead of aborting the update.
            e = SongUtils.getPlayerCache().getCacheSpace();
        } catch (IllegalStateException unused) {
            e = 0;
        }
        coil.disk.DiskCache b = coil.Coil.imageLoader(requireContext()).getDiskCache();
        // Example: a 10 MB player cache, 4 MB disk cache and 1 MB memory cache give 15 MB, and a
        // missing Coil cache adds 0.
        long size = (b != null ? b.getSize() : 0L) + e;
        coil.memory.MemoryCache c = coil.Coil.imageLoader(requireContext()).getMemoryCache();
        if (c != null) {
            j = c.getSize();
        }
        // Formatter.formatFileSize then turns this byte total into a localized, human-readable
        // label.
        totalSize = (j) + size;
        ((FragmentSettingBinding) getBinding()).cacheSize.setText(Formatter.formatFileSize(requireContext(), totalSize));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing on resume picks up cache growth from playback since the screen was last
        // shown.
        updateCacheSize();
    }

    @Override
    public final void initViews() {
        ((FragmentSettingBinding) getBinding()).version.setText("1.0.2");
        LinearLayout privacy = ((FragmentSettingBinding) getBinding()).privacy;
        Intrinsics.checkNotNullExpressionValue(privacy, "binding.privacy");
        privacy.setOnClickListener(new SettingsPrivacyClickListener(privacy, this));
        LinearLayout term = ((FragmentSettingBinding) getBinding()).term;
        Intrinsics.checkNotNullExpressionValue(term, "binding.term");
        term.setOnClickListener(new SettingsTermsClickListener(term, this));
        LinearLayout clearCache = ((FragmentSettingBinding) getBinding()).clearCache;
        Intrinsics.checkNotNullExpressionValue(clearCache, "binding.clearCache");
        clearCache.setOnClickListener(new ClearCacheClickListener(clearCache, this));
        ShapeTextView equalizer = ((FragmentSettingBinding) getBinding()).equalizer;
        Intrinsics.checkNotNullExpressionValue(equalizer, "binding.equalizer");
        equalizer.setOnClickListener(new EqualizerClickListener(equalizer, this));
        LinearLayout checkUpdate = ((FragmentSettingBinding) getBinding()).checkUpdate;
        Intrinsics.checkNotNullExpressionValue(checkUpdate, "binding.checkUpdate");
        checkUpdate.setOnClickListener(new RateAppClickListener(checkUpdate, this));
        LinearLayout feedback = ((FragmentSettingBinding) getBinding()).feedback;
        Intrinsics.checkNotNullExpressionValue(feedback, "binding.feedback");
        feedback.setOnClickListener(new FeedbackClickListener(feedback, this));
        ShapeTextView sleepTimer = ((FragmentSettingBinding) getBinding()).sleepTimer;
        Intrinsics.checkNotNullExpressionValue(sleepTimer, "binding.sleepTimer");
        sleepTimer.setOnClickListener(new SleepTimerClickListener(sleepTimer, this));
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Observed with the fragment as lifecycle owner, so SwitchStateLambda runs only while the
        // fragment is at least started, and it receives the current value whenever the fragment
        // becomes active.
        LiveData audioFocusData = AppPrefs.audioFocusDelegate.getValue(appPrefs, AppPrefs.delegatedProperties[111]);
        SwitchStateLambda switchStateLambda = new SwitchStateLambda(this);
        audioFocusData.observe(this, new LiveDataObserverAdapter(switchStateLambda));
        LinearLayout audioFocus = ((FragmentSettingBinding) getBinding()).audioFocus;
        Intrinsics.checkNotNullExpressionValue(audioFocus, "binding.audioFocus");
        // AudioFocusClickListener writes to the same preference object, which closes the loop with
        // the observer above.
        audioFocus.setOnClickListener(new AudioFocusClickListener(audioFocus, this));
    }

    @Override
    public final void observeData() {
        // The toolbar is passed to ImmersionBar as its title bar so the library can adjust it for
        // the status bar; init then applies the settings.
        ImmersionBar immersionBar = ImmersionBar.with(this).titleBar(((FragmentSettingBinding) getBinding()).toolbar);
        immersionBar.init();
    }
}
