/*
 * Shows a centered menu for one saved custom album. onCreate binds the pop_custom layout, fills in
 * the album title, a track count and the first song's thumbnail, then wires the rename and delete
 * rows. Rename opens a fresh RenamePlaylistPopup whose callback, ReloadAction, dismisses this
 * menu. Delete shows a DeletePopup that DeleteMenuFactory builds lazily on first use and that is
 * reused afterwards; its confirm action, DeferredLaunchAction, removes the album in a coroutine on
 * the IO dispatcher.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.PopCustomBinding;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.collections.CollectionsKt;
import ads.ClickDebouncer;

public final class CustomAlbumPopup extends CenterPopupView {

    public static final int DEFAULT_STATE = 0;

    /**
     * The album shown and acted on; it is passed unchanged to the rename popup and gives the
     * delete popup its title.
     */
    public final CustomAlbum album;
    /**
     * Set in onCreate; each read below checks it for null and throws an uninitialized-property
     * error, so it must not be used before onCreate runs.
     */
    public PopCustomBinding binding;
    /**
     * Kotlin lazy holder whose first getValue runs DeleteMenuFactory; later reads return the same
     * DeletePopup, so repeated delete taps reuse one dialog.
     */
    public final Lazy deletePopLazy;

    /**
     * Static bridge that lets the delete row's listener reach the private lazy getter.
     */
    public static final DeletePopup deletePopOf(CustomAlbumPopup registry) {
        return registry.getDeletePop();
    }

    private final DeletePopup getDeletePop() {
        return (DeletePopup) this.deletePopLazy.getValue();
    }

    /**
     * Creating the lazy here only stores the factory; no DeletePopup exists until the delete row
     * is first tapped. Only context is null-checked, not customAlbum.
     */
    public CustomAlbumPopup(Context context, CustomAlbum customAlbum) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.album = customAlbum;
        this.deletePopLazy = LazyKt.lazy(new DeleteMenuFactory(context, this));
    }

    public final CustomAlbum getCustomAlbum() {
        return this.album;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }

    @Override
    public final void onCreate() {
        // Binds the view that the popup base class already inflated from getImplLayoutId rather
        // than inflating it again.
        PopCustomBinding binding = PopCustomBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(popupImplView)");
        this.binding = binding;

        PopCustomBinding custom = this.binding;
        if (custom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        custom.tvTitle.setText(this.album.getTitle());
        PopCustomBinding tracks = this.binding;
        if (tracks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The count is the size of the album's song list, formatted with the d_tracks string; 12
        // songs puts 12 into that string.
        tracks.tvArtist.setText(getContext().getString(R.string.d_tracks, Integer.valueOf(this.album.getSongs().size())));
        
        PopCustomBinding image = this.binding;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView ivImage = image.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "binding.ivImage");
        // The first song's thumbnail serves as album art; an empty song list gives null request
        // data, and the request still targets ivImage with the cd placeholder.
        SongEntity song = CollectionsKt.firstOrNull(this.album.getSongs());
        String thumbnail = song != null ? song.getThumbnail() : null;
        coil.ImageLoader loader = coil.Coil.imageLoader(ivImage.getContext());
        coil.request.ImageRequest.Builder imageView = new coil.request.ImageRequest.Builder(ivImage.getContext());
        imageView.data(thumbnail);
        imageView.target(ivImage);
        imageView.placeholder(R.drawable.cd);
        // enqueue loads asynchronously, so onCreate returns before the image is set.
        loader.enqueue(imageView.build());

        PopCustomBinding rename = this.binding;
        if (rename == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout menuRename = rename.renameLayout;
        Intrinsics.checkNotNullExpressionValue(menuRename, "binding.renameLayout");
        menuRename.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = menuRename.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                // A tap is accepted only when more than 800 ms have passed since the Long held in
                // the row's tag; with no Long tag the last time counts as 0, so the first tap
                // passes. With a last time of 1000, a tap at 1500 is dropped (500) and one at 1900
                // is accepted (900).
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, menuRename, view, "it");

                    Context context = CustomAlbumPopup.this.getContext();
                    PopupInfo config = new PopupInfo();
                    Context context2 = CustomAlbumPopup.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    CustomAlbum customAlbum = CustomAlbumPopup.this.getCustomAlbum();
                    CustomAlbumPopup registry = CustomAlbumPopup.this;
                    // When the rename popup invokes ReloadAction, this menu is dismissed.
                    ReloadAction action = new ReloadAction(registry);

                    // A new rename popup is built on every accepted tap and given a fresh default
                    // PopupInfo before show.
                    BasePopupView popup = new RenamePlaylistPopup(context2, customAlbum, action);
                    popup.popupInfo = config;
                    popup.show();
                }
            }
        });

        PopCustomBinding delete = this.binding;
        if (delete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout menuDelete = delete.deleteLayout;
        Intrinsics.checkNotNullExpressionValue(menuDelete, "binding.deleteLayout");
        menuDelete.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = menuDelete.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, menuDelete, view, "it");

                    Context context = CustomAlbumPopup.this.getContext();
                    PopupInfo config = new PopupInfo();
                    // The first accepted tap triggers DeleteMenuFactory; later taps show the same
                    // cached DeletePopup, each time with a fresh default PopupInfo.
                    DeletePopup deletePopup = CustomAlbumPopup.deletePopOf(CustomAlbumPopup.this);
                    BasePopupView popupView = deletePopup;
                    popupView.popupInfo = config;

                    popupView.show();
                }
            }
        });
    }

    /**
     * Zero-argument factory that the lazy holder runs once. It builds the DeletePopup whose
     * confirm action is DeferredLaunchAction for this menu, titles it with the album title, and
     * passes the saved-playlists removal text to renameItem and the remove text to deleteByKey.
     */
    public static final class DeleteMenuFactory extends Lambda implements Function0 {
        public final Context context;
        public final CustomAlbumPopup popup;

        public DeleteMenuFactory(Context context, CustomAlbumPopup popup) {
            super(0);
            this.context = context;
            this.popup = popup;
        }

        @Override
        public final Object invoke() {
            CustomAlbumPopup screen = popup;
            DeletePopup menuFactory = new DeletePopup(context, new DeferredLaunchAction(screen));
            menuFactory.setTitle(screen.getCustomAlbum().getTitle());
            String string = context.getString(com.beatmusicplayer.app.R.string.remove_from_saved_playlists);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ove_from_saved_playlists)");
            menuFactory.renameItem(string);
            String string2 = context.getString(com.beatmusicplayer.app.R.string.remove);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.remove)");
            menuFactory.deleteByKey(string2);
            return menuFactory;
        }
    }

    /**
     * Zero-argument callback given to RenamePlaylistPopup; invoking it dismisses the album menu
     * and returns Unit.
     */
    public static final class ReloadAction extends Lambda implements Function0 {
        public final CustomAlbumPopup popup;

        public ReloadAction(CustomAlbumPopup customAlbumPopup) {
            super(0);
            this.popup = customAlbumPopup;
        }

        @Override
        public final Object invoke() {
            this.popup.dismiss();
            return Unit.INSTANCE;
        }
    }
}
