/*
 * Click handler for the clear-cache row of SettingsFragment. After the 800 ms debounce it removes
 * every resource in the player cache and clears Coil's disk and memory caches when the image
 * loader has them. It then shows a confirmation toast and calls updateCacheSize so the label shows
 * the new total.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beatmusicplayer.app.R;

import java.util.HashSet;
import java.util.Iterator;

import app.download2.SongUtils;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public ClearCacheClickListener(LinearLayout layout, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = layout;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View clearCache = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = clearCache.getTag();
        // Example: a last tagged click at 1000 and a new click at 1800 differ by 800, so the new
        // click is ignored; at 1801 it proceeds. A missing or non-Long tag counts as 0, so a first
        // click passes.
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, clearCache, view, "it");
        int i = SettingsFragment.DEFAULT_VALUE;
        settingsFragment.getClass();
        androidx.media3.datasource.cache.SimpleCache playerCache = SongUtils.getPlayerCache();
        HashSet keys;
        // snapshot the cached keys under the cache lock before removing them
        synchronized (playerCache) {
            keys = new HashSet(playerCache.getKeys());
        }
        // Iterating the copy means the removeResource calls never touch the set being walked, and
        // each removal runs outside the lock.
        Iterator it2 = keys.iterator();
        while (it2.hasNext()) {
            SongUtils.getPlayerCache().removeResource((String) it2.next());
        }
        // Either Coil cache may be absent, so each one is cleared only when it is non-null.
        coil.disk.DiskCache b = coil.Coil.imageLoader(settingsFragment.requireContext()).getDiskCache();
        if (b != null) {
            b.clear();
        }
        coil.memory.MemoryCache c = coil.Coil.imageLoader(settingsFragment.requireContext()).getMemoryCache();
        if (c != null) {
            c.clear();
        }
        String string = settingsFragment.getString(R.string.cache_cleared);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cache_cleared)");
        // The application context keeps the toast independent of the fragment.
        Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
        settingsFragment.updateCacheSize();
    }
}
