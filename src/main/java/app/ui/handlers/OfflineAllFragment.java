/*
 * Shows a song list in the offline screen, with shuffle, edit and multi-select deletion. initViews
 * wires the list, the toolbar buttons and several LiveData sources. Downloaded and scanned songs
 * feed the tabList mediator, which OfflineListObserver watches, and the hosting OfflineActivity's
 * playerHidden flag can switch edit mode on. Edit state lives in editMode, selectedSongs and
 * allSelected. updateEditMode toggles the layouts and the host's player flag, and when leaving
 * edit mode it clears every selection.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.FragmentAllBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.LocalFileScanner;
import app.download.DownloadHelper;
import app.popup.DeletePopup;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineAllFragment extends BindingFragment<FragmentAllBinding> {
    /**
     * Whether the select-all toggle is on; it is reset to false each time edit mode ends.
     */
    public boolean allSelected;
    public final Lazy<app.popup.DeletePopup> deleteDialog;
    /**
     * The current mode; updateEditMode acts only when asked for a different value.
     */
    public boolean editMode;
    public List<String> keywords;
    /**
     * Songs marked selected. selectAllSongs rebuilds it from the adapter models, and leaving edit
     * mode empties it.
     */
    public ArrayList<com.obrenia.music.data.bean.SongEntity> selectedSongs;
    /**
     * Receives downloaded and locally scanned songs through the two sources added in initViews.
     */
    public final MediatorLiveData<List<SongEntity>> tabList;
    public static final int $stable = 0;

    public OfflineAllFragment() {
        super();
        this.selectedSongs = new ArrayList();
        this.keywords = new ArrayList<>();
        this.tabList = new MediatorLiveData<List<SongEntity>>();
        // Built lazily, so requireContext and getString run only on first access, after the
        // fragment is attached. The popup's item text is then replaced with the offline-deletion
        // message.
        this.deleteDialog = LazyKt.lazy(new Function0() {
            public Object invoke() {
                DeletePopup popup = new DeletePopup(OfflineAllFragment.this.requireContext(), new StartupLaunchAction(OfflineAllFragment.this));
                String s = OfflineAllFragment.this.getString(R.string.delete_offline_content);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.delete_offline_content)");
                popup.renameItem(s);
                return popup;
            }
        });
    }

    /**
     * Rebuilds selectedSongs from the adapter, keeping the SongEntity models whose selected flag
     * is set, then writes the count to tvSelectNum. It only reads the flags and sets none. For
     * models [song A selected, a non-song, song B unselected], selectedSongs becomes [A] and the
     * count text gets 1.
     */
    public static final void selectAllSongs(OfflineAllFragment fragment) {
        // Clearing first stops repeated calls from adding duplicates.
        fragment.selectedSongs.clear();
        ArrayList selected = fragment.selectedSongs;
        RecyclerView recyclerView = ((FragmentAllBinding)fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
        ArrayList songs = new ArrayList();
        for(Object element : models) {
            if(element instanceof SongEntity) {
                songs.add(element);
            }
        }
        ArrayList selectedSongs = new ArrayList();
        for(Object element : songs) {
            if(((SongEntity)element).getSelected()) {
                selectedSongs.add(element);
            }
        }
        selected.addAll(selectedSongs);
        ((FragmentAllBinding)fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(fragment.selectedSongs.size())));
    }

    public static final void updateEditMode(OfflineAllFragment fragment, boolean editMode) {
        RecyclerView recyclerView = ((FragmentAllBinding)fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        // With no models there is nothing to edit, so neither entering nor leaving is done.
        boolean noModels = models == null || models.isEmpty();
        if(noModels) {
            return;
        }
        // Asking for the current mode is a no-op, which also keeps the selections from being
        // cleared twice.
        if(fragment.editMode == editMode) {
            return;
        }
        // The visibility values are View constants: 0 VISIBLE, 8 GONE and 4 INVISIBLE. The default
        // layout only turns invisible, so it keeps its space while the edit and delete bars are
        // shown.
        fragment.editMode = editMode;
        ((FragmentAllBinding)fragment.getBinding()).editLayout.setVisibility((fragment.editMode ? 0 : 8));
        ((FragmentAllBinding)fragment.getBinding()).deleteLayout.setVisibility((fragment.editMode ? 0 : 8));
        ((FragmentAllBinding)fragment.getBinding()).defaultLayout.setVisibility((fragment.editMode ? 4 : 0));
        MutableLiveData playerHidden = null;
        // Entering edit mode asks the host to hide its player, but only if the host is an
        // OfflineActivity.
        if(fragment.editMode) {
            FragmentActivity activity = fragment.requireActivity();
            OfflineActivity offlineActivity = (activity instanceof OfflineActivity ? ((OfflineActivity)activity) : null);
            if(offlineActivity != null) {
                playerHidden = offlineActivity.playerHidden;
            }
            if(playerHidden != null) {
                // Setting true also fires this fragment's own playerHidden observer from
                // initViews, which calls updateEditMode(true). The mode check above turns that
                // call into a no-op.
                playerHidden.setValue(Boolean.TRUE);
            }
        }
        else {
            FragmentActivity activity = fragment.requireActivity();
            OfflineActivity offlineActivity = (activity instanceof OfflineActivity ? ((OfflineActivity)activity) : null);
            MutableLiveData hiddenState = null;
            if(offlineActivity != null) {
                hiddenState = offlineActivity.playerHidden;
            }
            if(hiddenState != null) {
                hiddenState.setValue(Boolean.FALSE);
            }
            RecyclerView songList = ((FragmentAllBinding)fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(songList, "binding.recyclerView");
            // Leaving edit mode unmarks every SongEntity in the adapter's mutable list. It then
            // empties selectedSongs and shows a count of 0 with the unchecked select-all icon.
            Iterable items = RecyclerUtilsKt.getMutable(songList);
            for(Object element : items) {
                if(element instanceof SongEntity) {
                    ((SongEntity)element).setSelected(false);
                }
            }
            fragment.selectedSongs.clear();
            ((FragmentAllBinding)fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(0)));
            Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edit_select);
            ((FragmentAllBinding)fragment.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            fragment.allSelected = false;
        }
        RecyclerView songList = ((FragmentAllBinding)fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(songList, "binding.recyclerView");
        // Every row is rebound after the mode changes, on entry and on exit alike.
        RecyclerUtilsKt.getBindingAdapter(songList).notifyDataSetChanged();
    }

    @Override
    public final void initViews() {
        // The custom album with id offline is observed only if the DAO returns a LiveData for it,
        // and its changes go to CustomAlbumSongsLoader.
        LiveData offlineAlbums = MusicDatabase.DaoProvider.getCustomAlbumDao().observeById("offline");
        if(offlineAlbums != null) {
            offlineAlbums.observe(this, new CallbackObserver(new CustomAlbumSongsLoader(this)));
        }
        // The mediator's combined list goes to OfflineListObserver. Item animations are then
        // switched off and the list is marked fixed-size.
        this.tabList.observe(this, new CallbackObserver(new OfflineListObserver(this)));
        ((FragmentAllBinding)this.getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentAllBinding)this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentAllBinding)this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new OfflineSongListSetup(this));
        // callback applied to the empty view when the empty state is shown
        ((FragmentAllBinding)this.getBinding()).state.onEmpty(new HomeEmptyViewSetup(this));
        ShapeTextView tvShuffle = ((FragmentAllBinding)this.getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(tvShuffle, "binding.tvShuffle");
        // Each toolbar button gets a listener that holds the button and this fragment. The shuffle
        // listener ignores repeat clicks within 800 ms.
        tvShuffle.setOnClickListener(new ShuffleClickListener(tvShuffle, this));
        ShapeTextView tvEdit = ((FragmentAllBinding)this.getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(tvEdit, "binding.tvEdit");
        tvEdit.setOnClickListener(new DebouncedClick(tvEdit, this));
        ShapeTextView tvSelectAll = ((FragmentAllBinding)this.getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(tvSelectAll, "binding.tvSelectAll");
        tvSelectAll.setOnClickListener(new SelectAllClick(tvSelectAll, this));
        ShapeTextView tvCancel = ((FragmentAllBinding)this.getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        tvCancel.setOnClickListener(new DebouncedShapeTextClickListener(tvCancel, this));
        ShapeView deleteView = ((FragmentAllBinding)this.getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(deleteView, "binding.deleteView");
        deleteView.setOnClickListener(new SelectionActionClickListener(deleteView, this));
        // playerHidden is observed only when the host is an OfflineActivity. A true value enters
        // edit mode, and a false value does nothing here.
        FragmentActivity activity = this.requireActivity();
        OfflineActivity offlineActivity = (activity instanceof OfflineActivity ? ((OfflineActivity)activity) : null);
        if(offlineActivity != null) {
            MutableLiveData playerHidden = offlineActivity.playerHidden;
            if(playerHidden != null) {
                Function1 homeObserver = new Function1() {
                    public Object invoke(Object p1) {
                        Boolean hidden = (Boolean)p1;
                        Intrinsics.checkNotNullExpressionValue(hidden, "it");
                        if(hidden.booleanValue()) {
                            OfflineAllFragment.updateEditMode(OfflineAllFragment.this, true);
                        }
                        return Unit.INSTANCE;
                    }
                };
                playerHidden.observe(this, new CallbackObserver(homeObserver));
            }
        }
        // Both sources feed the same mediator; each one's handler adds the other list to it.
        this.tabList.addSource(DownloadHelper.downloadedSongs, new CallbackObserver(new AlbumListCombiner(this)));
        this.tabList.addSource(LocalFileScanner.songs, new CallbackObserver(new PlaylistMerger(this)));
    }

    /**
     * All observation is wired in initViews, so nothing is left to start here.
     */
    @Override
    public final void observeData() {
    }

    /** Instance forms of the statics above, as the Kotlin jobs call them. */
    public final void selectAllSongs() {
        selectAllSongs(this);
    }

    public final void updateEditMode(boolean editMode) {
        updateEditMode(this, editMode);
    }
}
