/*
 * Feeds the song list into the player view's title recycler and keeps the view positioned on the
 * playing song. An empty list is replaced by one placeholder entry, so the recycler still shows a
 * hint. Otherwise the list is shown as given and the playing song is looked up by media id. When
 * found, its index is stored as the last position and scrolled to.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.PlayerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SongListObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public SongListObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        List<SongEntity> list = (List) obj;
        if (list.isEmpty()) {
            String string = this.playerView.getContext().getString(R.string.tap_a_song_to_play);
            // Placeholder entry that only carries the hint as its title.
            SongEntity songEntity = new SongEntity(false, null, string, null, null, null, null, null, null, 0L, null, false, false, false, null, 0L, 65531, null);
            RecyclerUtilsKt.getBindingAdapter(this.playerView.binding.recySongTitle).setModels(CollectionsKt.listOf(songEntity));
        } else {
            RecyclerUtilsKt.getBindingAdapter(this.playerView.binding.recySongTitle).setModels(list);
            // Linear search. For songs A, B, C with B playing, i stops at 1. With no match, i
            // becomes -1 and the position is left untouched.
            Iterator<SongEntity> iterator = list.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                String mediaId = iterator.next().getMediaId();
                // The playing song is read again on every step. When nothing is playing its id is
                // null, and Objects.equals then matches the first entry whose media id is also
                // null.
                SongEntity songEntity2 = (SongEntity) AdController.getAdController().getPlayingSong().getValue();
                if (Objects.equals(mediaId, songEntity2 != null ? songEntity2.getMediaId() : null)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                this.playerView.setLastPosition(i);
                this.playerView.binding.recySongTitle.scrollToPosition(i);
            }
        }
        return Unit.INSTANCE;
    }
}
