/*
 * Configures the BindingAdapter of the player's song-title list: it registers the layout for
 * SongEntity items, binds each row with SongTitleBinder and handles clicks on
 * item_layout_song_title with a ConsoleAdClickAction for the player view.
 */
package app.player.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.PlayerView;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlaylistAdapterSetup extends Lambda implements Function2 {
	public final PlayerView playerView;

	public PlaylistAdapterSetup(PlayerView playerView) {
		super(2);
		this.playerView = playerView;
	}

	@Override
	public final Object invoke(Object setup, Object recyclerView) {
		BindingAdapter adapter = (BindingAdapter) setup;
		// The result of this check decides whether the SongEntity layout goes into interfacePool
		// or typePool; both factories give R.layout.item_song_title.
		if (b0.f_2.d(adapter, "$this$setup", (RecyclerView) recyclerView, "it", SongEntity.class)) {
			adapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongTitleLayoutFactory());
		} else {
			adapter.typePool.put(Reflection.typeOf(SongEntity.class), new SongTitleAltLayoutFactory());
		}

		adapter.onBind(SongTitleBinder.INSTANCE);
		adapter.onClick(R.id.item_layout_song_title, new ConsoleAdClickAction(playerView));
		return Unit.INSTANCE;
	}
}
