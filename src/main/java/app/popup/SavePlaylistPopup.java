/*
 * Shows a centered list for saving a SongEntity into a playlist, built from the pop_save_playlist
 * layout. onCreate first binds the layout. If PlayerUtils.findBaseActivity finds an activity for
 * the context, it observes the liked-album and custom-album DAOs. Each emitted value goes through
 * a CallbackWrapper to an action built with this popup. onCreate then makes the RecyclerView a
 * linear list configured by PlaylistListSetup. Last, it gives the close icon and the blank view
 * debounced listeners that only dismiss. The constructor's songEntity and block are exposed
 * through getters.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.download2.PlayerUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.PopSavePlaylistBinding;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import ads.ClickDebouncer;

public final class SavePlaylistPopup extends CenterPopupView {

    public final SongEntity songEntity;
    /**
     * Callback from the caller. This class only stores it and returns it from getBlock.
     */
    public final Function0<Unit> block;
    /**
     * Assigned at the start of onCreate. Every later read throws an uninitialized-property error
     * if it is still null.
     */
    public PopSavePlaylistBinding binding;

    public static final class CloseClickListener implements View.OnClickListener {
        public final View tagView;
        public final SavePlaylistPopup popup;

        public CloseClickListener(ImageView view, SavePlaylistPopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Drops a click that comes 800 ms or less after the Long tag time on tagView; a
            // missing tag counts as 0. For example, with a tag of 2000 a click at 2500 is ignored
            // and one at 2900 dismisses.
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.tagView.getTag();
            Long l = null;
            if (tag instanceof Long) {
                l = (Long) tag;
            }
            long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
            if (lastMillis <= 800L) {
                return;
            }
            ClickDebouncer.tagClickTime(currentTimeMillis, this.tagView, view, "it");
            this.popup.dismiss();
        }
    }

    public static final class BlankClickListener implements View.OnClickListener {
        public final View tagView;
        public final SavePlaylistPopup popup;

        public BlankClickListener(View view, SavePlaylistPopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.tagView.getTag();
            Long l = null;
            if (tag instanceof Long) {
                l = (Long) tag;
            }
            long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
            if (lastMillis <= 800L) {
                return;
            }
            // Tapping the blank view closes the popup, with the same 800 ms guard as the close
            // icon.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.tagView, view, "it");
            this.popup.dismiss();
        }
    }

    // Adapts a Kotlin function to a LiveData observer.
    public static final class CallbackWrapper implements Observer, FunctionAdapter {
        /**
         * Every value that onChanged receives is passed unchanged to this function.
         */
        public final Function1 function;

        public CallbackWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object o) {
            this.function.invoke(o);
        }

        @Override
        public final boolean equals(Object o) {
            // Two wrappers are equal when the other object is both an Observer and a
            // FunctionAdapter and its delegate equals this function. hashCode also uses the
            // delegate, so equality and hashing agree.
            return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public SavePlaylistPopup(Context context, SongEntity songEntity, Function0<Unit> block) {
        super(context);
        Intrinsics.checkNotNullParameter(songEntity, "songEntity");
        Intrinsics.checkNotNullParameter(block, "block");
        this.songEntity = songEntity;
        this.block = block;
    }

    public final Function0<Unit> getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_save_playlist;
    }

    public final SongEntity getSongEntity() {
        return this.songEntity;
    }

    @Override
    public final void onCreate() {
        PopSavePlaylistBinding bind = PopSavePlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The lookup only decides whether the observers are registered. The observers themselves
        // are registered against this popup, not against the returned owner.
        LifecycleOwner owner = PlayerUtils.findBaseActivity(context);
        if (owner != null) {
            // The observers are tied to the popup's lifecycle, so they stop when it is dismissed.
            MusicDatabase.DaoProvider.getLikeAlbumDao().observeAll().observe(this, new CallbackWrapper(new AddAlbumToListAction(this)));
            MusicDatabase.DaoProvider.getCustomAlbumDao().observeAll().observe(this, new CallbackWrapper(new CustomAlbumListAction(this)));
        }
        PopSavePlaylistBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // linear runs before setup, and setup receives a PlaylistListSetup holding this popup.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new PlaylistListSetup(this));
        PopSavePlaylistBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = closeBinding.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
        imageView.setOnClickListener(new CloseClickListener(imageView, this));
        PopSavePlaylistBinding blankBinding = this.binding;
        if (blankBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = blankBinding.blank;
        Intrinsics.checkNotNullExpressionValue(view, "binding.blank");
        view.setOnClickListener(new BlankClickListener(view, this));
    }
}
