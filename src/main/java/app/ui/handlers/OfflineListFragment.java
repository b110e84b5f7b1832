/*
 * A fragment listing offline songs, with an edit mode for multi-select deletion. initViews
 * observes two song sources (the "offline" custom album and DownloadHelper.downloadedSongs), sets
 * up the list, the empty state and five button listeners. The static setEditMode swaps the edit
 * and default bars and writes the host activity's playerHidden; on leaving edit mode it clears
 * every selection. editMode, allSelected and selectedSongs are shared by these statics and the
 * listeners.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.FragmentDownloadListBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.download.DownloadHelper;
import app.popup.DeletePopup;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class OfflineListFragment extends BindingFragment<FragmentDownloadListBinding> {

    /**
     * True while the selection UI shows; only setEditMode changes it here, and it ignores calls
     * that would not change it.
     */
    public boolean editMode;

    public boolean allSelected;

    /**
     * Holds the selected songs. selectAllSongs rebuilds it from each item's selected flag, and it
     * is emptied on leaving edit mode.
     */
    public ArrayList<com.obrenia.music.data.bean.SongEntity> selectedSongs = new ArrayList();

    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Built on first access, because constructing the popup needs requireContext() and
     * getString(), which need an attached fragment.
     */
    public final Lazy deleteDialog;

    public static final int current_mode = 0;

    public OfflineListFragment() {
        Lazy deleteLayout = LazyKt.lazy(() -> {
            // The popup receives a RefreshAction bound to this fragment.
            DeletePopup deleteFolders = new DeletePopup(OfflineListFragment.this.requireContext(), new RefreshAction(OfflineListFragment.this));
            String renamePlaylist = OfflineListFragment.this.getString(com.beatmusicplayer.app.R.string.delete_offline_content);
            Intrinsics.checkNotNullExpressionValue(renamePlaylist, "getString(R.string.delete_offline_content)");
            deleteFolders.renameItem(renamePlaylist);
            return deleteFolders;
        });
        this.deleteDialog = deleteLayout;
    }

    /**
     * Does nothing when the list has no models or the mode already equals z. So edit mode cannot
     * start on an empty list, and repeat calls do not reset the selection.
     */
    public static final void setEditMode(OfflineListFragment fragment, boolean z) {
        RecyclerView object = ((FragmentDownloadListBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(object, "binding.recyclerView");
        Collection items = RecyclerUtilsKt.getModels(object);

        if (items != null && !items.isEmpty() && fragment.editMode != z) {
            fragment.editMode = z;
            View editLayout = ((FragmentDownloadListBinding) fragment.getBinding()).editLayout;
            Intrinsics.checkNotNullExpressionValue(editLayout, "binding.editLayout");
            // The edit and delete bars show only in edit mode. The default bar becomes INVISIBLE
            // rather than GONE, so it keeps its layout space.
            editLayout.setVisibility(fragment.editMode ? View.VISIBLE : View.GONE);

            View deleteLayout = ((FragmentDownloadListBinding) fragment.getBinding()).deleteLayout;
            Intrinsics.checkNotNullExpressionValue(deleteLayout, "binding.deleteLayout");
            deleteLayout.setVisibility(fragment.editMode ? View.VISIBLE : View.GONE);

            View defaultLayout = ((FragmentDownloadListBinding) fragment.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
            defaultLayout.setVisibility(fragment.editMode ? View.INVISIBLE : View.VISIBLE);

            // Sets the host OfflineActivity's playerHidden to true here and to false below.
            // Outside that activity, nothing is written.
            if (fragment.editMode) {
                Object parent = fragment.requireActivity();
                OfflineActivity activity = parent instanceof OfflineActivity ? (OfflineActivity) parent : null;
                MutableLiveData<Boolean> liveData = activity != null ? activity.playerHidden : null;
                if (liveData != null) {
                    liveData.setValue(Boolean.TRUE);
                }
            } else {
                Object parent = fragment.requireActivity();
                OfflineActivity activity = parent instanceof OfflineActivity ? (OfflineActivity) parent : null;
                MutableLiveData<Boolean> mutableLiveData = activity != null ? activity.playerHidden : null;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.FALSE);
                }

                // Clears the selected flag on every SongEntity model, skipping non-song models, so
                // the next edit session starts with nothing selected.
                RecyclerView recyclerView = ((FragmentDownloadListBinding) fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                Iterable allItems = RecyclerUtilsKt.getMutable(recyclerView);
                ArrayList songs = new ArrayList();
                for (Object item : allItems) {
                    if (item instanceof SongEntity) {
                        songs.add(item);
                    }
                }
                for (SongEntity song : (ArrayList<SongEntity>) songs) {
                    song.setSelected(false);
                }

                // The selection list, the counter (formatted for 0), the select-all icon and
                // allSelected are reset together.
                fragment.selectedSongs.clear();
                ((FragmentDownloadListBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(0)));
                ShapeTextView tvSelectAll = ((FragmentDownloadListBinding) fragment.getBinding()).tvSelectAll;
                Context context = fragment.requireContext();
                tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                        androidx.core.content.ContextCompat.getDrawable(context, com.beatmusicplayer.app.R.drawable.edit_select), null, null, null);
                fragment.allSelected = false;
            }

            RecyclerView listView = ((FragmentDownloadListBinding) fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.recyclerView");
            // Rebinds every row after the mode and the flags change.
            RecyclerUtilsKt.getBindingAdapter(listView).notifyDataSetChanged();
        }
    }

    /**
     * This does not mark anything. It rebuilds selectedSongs from the items whose selected flag is
     * already set, then updates the counter. Example: 5 songs with 2 flagged leave selectedSongs
     * at size 2, and tvSelectNum shows the text for 2.
     */
    public static final void selectAllSongs(OfflineListFragment fragment) {
        fragment.selectedSongs.clear();
        ArrayList object = fragment.selectedSongs;
        RecyclerView recyclerView = ((FragmentDownloadListBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();

        ArrayList songs = new ArrayList();
        for (Object item : models) {
            if (item instanceof SongEntity) {
                songs.add(item);
            }
        }

        ArrayList selected = new ArrayList();
        for (Object item : songs) {
            if (((SongEntity) item).getSelected()) {
                selected.add(item);
            }
        }
        object.addAll(selected);
        ((FragmentDownloadListBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(fragment.selectedSongs.size())));
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initViews() {
        // Observes the custom album stored under id "offline"; if the DAO returns null, this
        // source is skipped.
        LiveData offlineSongs = MusicDatabase.DaoProvider.getCustomAlbumDao().observeById("offline");
        if (offlineSongs != null) {
            Function1 disposable = new NewAddedSongsCollector(this);
            offlineSongs.observe(this, new CallbackObserver(disposable));
        }

        // Downloaded songs are a second source; both observers are tied to this fragment's
        // lifecycle.
        LiveData liveData = DownloadHelper.downloadedSongs;
        Function1 downloadObserver = new DownloadListObserver(this);
        liveData.observe(this, new CallbackObserver(downloadObserver));

        RecyclerView mainToolbar = ((FragmentDownloadListBinding) getBinding()).recyclerView;
        // With no item animator, the full refreshes from setEditMode redraw rows without change
        // animations.
        mainToolbar.setItemAnimator(null);
        ((FragmentDownloadListBinding) getBinding()).recyclerView.setHasFixedSize(true);

        RecyclerView recyclerView = ((FragmentDownloadListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Applies a linear layout, then setup installs the BindingAdapter that getModels,
        // getMutable and getBindingAdapter read in the statics above.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new OfflineSongSetup(this));

        StateLayout stateLayout = ((FragmentDownloadListBinding) getBinding()).state;
        EmptySearchSetup function = new EmptySearchSetup(this);
        stateLayout.onEmpty(function);

        ShapeTextView tvShuffle = ((FragmentDownloadListBinding) getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(tvShuffle, "binding.tvShuffle");
        tvShuffle.setOnClickListener(new PlayAllClickListener(tvShuffle, this));

        ShapeTextView tvEdit = ((FragmentDownloadListBinding) getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(tvEdit, "binding.tvEdit");
        tvEdit.setOnClickListener(new ReloadClickListener(tvEdit, this));

        ShapeTextView tvSelectAll = ((FragmentDownloadListBinding) getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(tvSelectAll, "binding.tvSelectAll");
        tvSelectAll.setOnClickListener(new DownloadSelectAllClickListener(tvSelectAll, this));

        ShapeTextView tvCancel = ((FragmentDownloadListBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        tvCancel.setOnClickListener(new DownloadModeClickListener(tvCancel, this));

        ShapeView deleteView = ((FragmentDownloadListBinding) getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(deleteView, "binding.deleteView");
        deleteView.setOnClickListener(new DebouncedClickListener2(deleteView, this));

        Object parent = requireActivity();
        OfflineActivity activity = parent instanceof OfflineActivity ? (OfflineActivity) parent : null;

        // playerHidden is observed only inside OfflineActivity. setEditMode writes the same
        // LiveData, so toggling edit mode also reaches LibraryRefreshHandler.
        if (activity != null) {
            LiveData playerHidden = activity.playerHidden;
            if (playerHidden != null) {
                Function1 refreshHandler = new LibraryRefreshHandler(this);
                playerHidden.observe(this, new CallbackObserver(refreshHandler));
            }
        }
    }


    /** Instance forms of the statics above, as the Kotlin jobs call them. */
    public final void selectAllSongs() {
        selectAllSongs(this);
    }

    public final void setEditMode(boolean editMode) {
        setEditMode(this, editMode);
    }
}
