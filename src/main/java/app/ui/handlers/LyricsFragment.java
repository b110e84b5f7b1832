/*
 * Lyrics screen fragment whose only work is launching LyricsLoadJob through CoroutineLauncher on
 * every resume; view setup and data observation are empty.
 */
package app.ui.handlers;

import ads.binder.CoroutineLauncher;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLyricsBinding;

public final class LyricsFragment extends BindingFragment<FragmentLyricsBinding> {
    /**
     * Starts non-null, built from mostly null, false and zero arguments, so it can be read before
     * any song is assigned.
     */
    public SongEntity currentSong = new SongEntity(false, null, null, null, null, null, null, null, null, 0L, null, false, false, false, null, 0L, 0xFFFF, null);

    @Override
    public final void onResume() {
        super.onResume();
        // LyricsLoadJob is launched only after super.onResume() has run.
        CoroutineLauncher.launch(this, new LyricsLoadJob(this, null));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void observeData() {
    }
}
