/*
 * Click handler for the equalizer button of SettingsFragment. After an 800 ms debounce it builds
 * an audio-effect control-panel intent carrying the player's audio session id, the app's package
 * name and a content type. It launches the intent through the fragment's equalizerLauncher; if
 * launching throws, it fetches the no_equalizer string and passes it to a helper.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

import app.startup.AdController;
import ads.ClickDebouncer;

public final class EqualizerClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public EqualizerClickListener(ShapeTextView shapeTextView, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = shapeTextView;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View equalizer = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = equalizer.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, equalizer, view, "it");
        int i = SettingsFragment.DEFAULT_VALUE;
        settingsFragment.getClass();
        Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        // The session id ties the external effect panel to the session of the player obtained from
        // AdController.
        intent.putExtra("android.media.extra.AUDIO_SESSION", AdController.getAdController().getPlayer().getAudioSessionId());
        Context i2 = settingsFragment.getContext();
        // getContext is null when the fragment is detached, and the package-name extra is then
        // null.
        intent.putExtra("android.media.extra.PACKAGE_NAME", i2 != null ? i2.getPackageName() : null);
        intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
        try {
            // Any exception from launch, for instance when no activity handles the action, is
            // caught here instead of reaching the click dispatch.
            settingsFragment.equalizerLauncher.launch(intent);
        } catch (Exception unused) {
            String string = settingsFragment.getString(R.string.no_equalizer);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.no_equalizer)", string, Toast.LENGTH_SHORT);
        }
    }
}
