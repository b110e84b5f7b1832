/*
 * Centered popup for renaming a custom playlist. onCreate binds the layout and gives Cancel, the
 * close icon and Create their own debounced listeners. Cancel and close just dismiss, while Create
 * starts RenamePlaylistRename through CoroutineLauncher. The playlist and the onConfirm callback
 * are fixed at construction and held in public final fields. When AdController.isOrganicUser()
 * returns true, the Create button also gets the shape_btn background.
 */
package app.popup;

import android.content.Context;
import app.popup.CustomAlbumPopup.ReloadAction;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.databinding.PopRenamePlaylistBinding;
import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.CenterPopupView;

public final class RenamePlaylistPopup extends CenterPopupView {
    public final CustomAlbum customAlbum;
    /**
     * Held as a plain Function0. The constructor takes a ReloadAction, so that type must be a
     * Function0 for this assignment to compile.
     */
    public final Function0<Unit> onConfirm;
    /**
     * Null until onCreate runs. Every later read in onCreate checks it and throws if it is still
     * unset.
     */
    public PopRenamePlaylistBinding binding;

    public RenamePlaylistPopup(Context context, CustomAlbum customAlbum, ReloadAction reloadAction) {
        super(context);
        // Only customAlbum is null-checked. The context goes straight to the superclass, and
        // reloadAction is stored without a check.
        Intrinsics.checkNotNullParameter(customAlbum, "customAlbum");
        this.customAlbum = customAlbum;
        this.onConfirm = reloadAction;
    }

    public final CustomAlbum getCustomAlbum() {
        return this.customAlbum;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rename_playlist;
    }

    @Override
    public final void onCreate() {
        // Binding must happen first, because each listener below is attached to a view taken from
        // this binding.
        PopRenamePlaylistBinding popRenamePlaylistBindingBind = PopRenamePlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popRenamePlaylistBindingBind, "bind(popupImplView)");
        this.binding = popRenamePlaylistBindingBind;
        PopRenamePlaylistBinding popRenamePlaylistBinding = null;
        ShapeTextView shapeTextView = popRenamePlaylistBindingBind.tvCancel;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvCancel");
        // Cancel and close get separate listener objects, each holding its own view, so each
        // button keeps its own last-click time.
        shapeTextView.setOnClickListener(new RenamePlaylistCancelClickListener(shapeTextView, this));
        PopRenamePlaylistBinding popRenamePlaylistBinding2 = this.binding;
        if (popRenamePlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popRenamePlaylistBinding2 = null;
        }
        ImageView imageView = popRenamePlaylistBinding2.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
        imageView.setOnClickListener(new RenamePlaylistCloseClickListener(imageView, this));
        PopRenamePlaylistBinding popRenamePlaylistBinding3 = this.binding;
        if (popRenamePlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popRenamePlaylistBinding3 = null;
        }
        TextView textView = popRenamePlaylistBinding3.tvCreate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCreate");
        // Create is wired last, after both ways of closing the popup are in place.
        textView.setOnClickListener(new RenamePlaylistCreateClickListener(textView, this));
        // Only when AdController.isOrganicUser() is true does Create get the shape_btn background.
        // Otherwise it keeps whatever background the layout gives it.
        if (AdController.isOrganicUser()) {
            PopRenamePlaylistBinding popRenamePlaylistBinding4 = this.binding;
            if (popRenamePlaylistBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                popRenamePlaylistBinding = popRenamePlaylistBinding4;
            }
            popRenamePlaylistBinding.tvCreate.setBackgroundResource(R.drawable.shape_btn);
        }
    }
}
