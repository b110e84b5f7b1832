/*
 * Declares the playback contract: player access, transport controls, queue changes and observable
 * state for the current song, the queue, progress and play state. The default methods are aliases
 * for the abstract ones, so an implementation supplies only the abstract set and every alias
 * follows it.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrenia.music.data.bean.PlayState;
import com.obrenia.music.data.bean.SongEntity;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.MutableLiveData;

public interface PlayerControl {
    ExoPlayer getPlayer();
    void play();
    void pause2();
    void next();
    void stop();
    void dispose();
    void seekTo(int index);
    /**
     * The index picks the starting item within items; the boolean is the shuffle flag, which
     * several aliases below fill from their own argument.
     */
    void setQueueItems(int index, List<SongEntity> items, boolean shuffle);
    void previous();
    void insertItems(int index, List<SongEntity> items);
    void startProgressUpdate();
    /**
     * StateFlow always holds a value, so a new collector immediately receives the latest play
     * state and then each change.
     */
    StateFlow<PlayState> getPlaybackState();
    StateFlow<Long> progressFlow();
    /**
     * MutableLiveData lets observers see changes and lets callers post a new current song.
     */
    MutableLiveData<SongEntity> getCurrentSong();
    MutableLiveData<List<SongEntity>> getQueue();

    /* Other names callers use for the members above. */
    default void clearItems() { startProgressUpdate(); }
    /**
     * Delegates to play() unconditionally, with no pause branch of its own.
     */
    default void playOrPause() { play(); }
    default void playCurrent() { play(); }
    default void onInterstitialHidden() { pause2(); }
    /**
     * This alias and the three after it pass their boolean through as setQueueItems' shuffle
     * argument.
     */
    default void play(int index, List<SongEntity> items, boolean reset) { setQueueItems(index, items, reset); }
    default void playList(int index, List<SongEntity> items, boolean reset) { setQueueItems(index, items, reset); }
    default void playSongs(int index, List<SongEntity> items, boolean reset) { setQueueItems(index, items, reset); }
    default void playWithAds(int index, List<SongEntity> items, boolean reset) { setQueueItems(index, items, reset); }
    /**
     * Always passes true as the shuffle argument.
     */
    default void setQueue(int index, List<SongEntity> items) { setQueueItems(index, items, true); }
    default StateFlow<PlayState> playStateFlow() { return getPlaybackState(); }
    /**
     * This accessor and the four after it each return whatever getCurrentSong returns.
     */
    default MutableLiveData<SongEntity> getPlayingSong() { return getCurrentSong(); }
    default MutableLiveData<SongEntity> getCurPlay() { return getCurrentSong(); }
    default MutableLiveData<SongEntity> getDispatcher() { return getCurrentSong(); }
    default MutableLiveData<SongEntity> getCurrentState() { return getCurrentSong(); }
    default MutableLiveData<SongEntity> getCurrentSongFlow() { return getCurrentSong(); }
}
