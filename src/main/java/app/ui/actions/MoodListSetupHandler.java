/*
 * Setup callback for the mood list adapter. It registers item factories for SongModel and
 * AlbumModel, sets MoodListBinder as the create callback and AlbumSongBinder as the bind callback,
 * and sends clicks on downloadView to MoodListClickHandler. For each model class, a check decides
 * whether the factory goes into interfacePool or typePool.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.ui.activity.MoodListActivity;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;

public final class MoodListSetupHandler extends Lambda implements Function2 {

    public final MoodListActivity activity;

    public MoodListSetupHandler(MoodListActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter $this$setup = (BindingAdapter) o;
        // For SongModel, the pool is chosen by b0.f_2.d; the second argument is cast to the
        // RecyclerView.
        if (b0.f_2.d($this$setup, "$this$setup", (RecyclerView) o1, "it", SongModel.class)) {
            $this$setup.interfacePool.put(Reflection.typeOf(SongModel.class), new HomeSongItemFactory2());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(SongModel.class), new HomeSongItemFactory());
        }

        // For AlbumModel the test is written out: when it is not an interface, AlbumRecyItemBinder
        // goes into typePool and gives the item_album_recy layout.
        if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
            $this$setup.interfacePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyItemFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyItemBinder());
        }

        // onCreate is assigned directly and replaces any earlier create callback, while the bind
        // and click callbacks are registered through method calls.
        $this$setup.onCreate = new MoodListBinder(activity);
        $this$setup.onBind(AlbumSongBinder.INSTANCE);
        $this$setup.onClick(R.id.downloadView, new MoodListClickHandler(activity));
        return Unit.INSTANCE;
    }
}
