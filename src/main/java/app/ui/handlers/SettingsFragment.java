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
import r0.ResultCallbackFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

/**
 * Settings screen for policy links, cache size and clearing, equalizer, rating, feedback, sleep
 * timer and the audio focus switch.
 */
public final class SettingsFragment extends BindingFragment<FragmentSettingBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final o1.r_2 equalizerLauncher;

    /**
     * The result launcher is registered during construction. A state a_5 above 1 is refused,
     * following the rule in the exception message.
     */
    public SettingsFragment() {
        i.c_2 contract = new i.c_2();
        ResultCallbackFactory callback = new ResultCallbackFactory(9);
        o1.p_2 registryProvider = new o1.p_2(this);
        if (a_5 > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        o1.q_2 registration = new o1.q_2(this, registryProvider, reference, contract, callback);
        // register right away once the fragment exists, otherwise when it is attached
        if (a_5 >= 0) {
            registration.a();
        } else {
            R.add(registration);
        }
        // The launcher and the registration share the same reference.
        this.equalizerLauncher = new o1.r_2(reference);
    }

    /**
     * Opens url in an external viewer. Any failure is swallowed silently, including a missing
     * host.
     */
    public static final void openUrl(SettingsFragment settingsFragment, String url) {
        settingsFragment.getClass();
        Intent intent = new Intent();
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000). It lets the start come from a
        // non-Activity context.
        intent.setFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            o1.w_2 host = settingsFragment.t;
            if (host == null) {
                // The enclosing catch swallows this too, so a detached fragment opens nothing.
                throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
            }
            Context context = host.c;
            Object lock = i0.a_2.a;
            context.startActivity(intent, null);
        } catch (Exception unused) {
        }
    }

    /**
     * Shows the player cache size plus the sizes of b and c. For example, 10 MB + 2 MB + 0 shows
     * 12 MB.
     */
    public final void updateCacheSize() {
        long totalSize;
        long e;
        long j = 0;
        try {
            // An IllegalStateException from the player cache counts as 0 bytes, so the other two
            // sizes are still shown.
            e = SongUtils.getPlayerCache().e();
        } catch (IllegalStateException unused) {
            e = 0;
        }
        y5.a_2 b = a8.a_2.c(requireContext()).b();
        // A null b or c adds 0.
        long size = (b != null ? b.getSize() : 0L) + e;
        e6.b_2 c = a8.a_2.c(requireContext()).c();
        if (c != null) {
            j = c.getSize();
        }
        totalSize = (j) + size;
        ((FragmentSettingBinding) getBinding()).cacheSize.setText(Formatter.formatFileSize(requireContext(), totalSize));
    }

    @Override
    public final void onResume() {
        super.onResume();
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
        // Index 111 selects the audio focus preference. AudioFocusClickListener uses the same
        // index, so both must change together.
        LiveData audioFocusData = AppPrefs.audioFocusDelegate.a(appPrefs, AppPrefs.delegatedProperties[111]);
        SwitchStateLambda switchStateLambda = new SwitchStateLambda(this);
        // The observer is bound to this fragment and keeps the switch in step with the stored
        // value.
        audioFocusData.e(this, new LiveDataObserverAdapter(switchStateLambda));
        LinearLayout audioFocus = ((FragmentSettingBinding) getBinding()).audioFocus;
        Intrinsics.checkNotNullExpressionValue(audioFocus, "binding.audioFocus");
        audioFocus.setOnClickListener(new AudioFocusClickListener(audioFocus, this));
    }

    @Override
    public final void observeData() {
        ImmersionBar immersionBar = ImmersionBar.m(this).j(((FragmentSettingBinding) getBinding()).toolbar);
        immersionBar.i.getClass();
        immersionBar.e();
    }
}
