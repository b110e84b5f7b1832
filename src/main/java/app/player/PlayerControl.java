package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.MutableLiveData;

/**
 * The operations the app uses to drive one ExoPlayer and its item queue.
 */
public interface PlayerControl {
    ExoPlayer getPlayer();
    void play();
    void pause2();
    void next();
    void stop();
    void dispose();
    void seekTo(int index);
    void setQueueItems(int index, List items, boolean shuffle);
    void reset();
    void insertItems(int index, List items);
    void clearItems();
    StateFlow getPlaybackState();
    StateFlow getErrorState();
    MutableLiveData getCurrentState();
    MutableLiveData getQueue();
}
