/*
 * Fragment listing locally scanned songs, with an edit mode for multi-selecting and deleting them.
 * initViews wires the RecyclerView and the toolbar buttons. It also attaches LiveData observers on
 * the scanner's song list, its scanning flag and the host OfflineActivity's playerHidden flag.
 * setEditMode switches the layout between normal and edit states and, on leaving edit mode, clears
 * every selection. syncSelectedSongs rebuilds selectedSongs from the adapter's models and
 * refreshes the count label. The delete dialog is created lazily on first use.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.LocalFileScanner;
import app.popup.DeletePopup;
import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLocalListBinding;
import com.obrenia.music.ui.activity.OfflineActivity;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.hjq.permissions.XXPermissions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineListFragment2 extends BindingFragment<FragmentLocalListBinding> {

    public static final int DEFAULT_INDEX;
    /**
     * Created on the first getValue(), which calls requireContext(), so it must first be read
     * while the fragment is attached. The same instance is reused afterwards.
     */
    public final Lazy<app.popup.DeletePopup> deleteDialog;
    /**
     * Whether the list is in selection mode; setEditMode ignores calls that would leave it
     * unchanged.
     */
    public boolean editMode;
    /**
     * Whether every song is selected; setEditMode resets it to false when edit mode ends.
     */
    public boolean allSelected;
    /**
     * Songs currently marked selected, in adapter order. syncSelectedSongs rebuilds it, and
     * leaving edit mode empties it.
     */
    public ArrayList<com.obrenia.music.data.bean.SongEntity> selectedSongs;

    static {
        DEFAULT_INDEX = 0;
    }

    public OfflineListFragment2() {
        final class DeleteDialogFactory extends Lambda implements Function0 {
            DeleteDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The popup's action is a RefreshLocalSongsAction bound to this fragment, and its
                // item label is replaced with the delete_offline_content string.
                DeletePopup deletePopup = new DeletePopup(OfflineListFragment2.this.requireContext(), new RefreshLocalSongsAction(OfflineListFragment2.this));
                String strP = OfflineListFragment2.this.getString(R.string.delete_offline_content);
                Intrinsics.checkNotNullExpressionValue(strP, "getString(R.string.delete_offline_content)");
                deletePopup.renameItem(strP);
                return deletePopup;
            }
        }

        this.selectedSongs = new ArrayList();
        this.deleteDialog = LazyKt.lazy(new DeleteDialogFactory());
    }

    /**
     * Switches the fragment between normal and edit layouts, with z as the requested mode. The
     * visibility codes are the View constants 0 visible, 4 invisible and 8 gone. In edit mode the
     * edit and delete bars show, and the default bar turns invisible but keeps its space.
     */
    public static final void setEditMode(OfflineListFragment2 fragment, boolean z) {
        RecyclerView recyclerView = ((FragmentLocalListBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        // Returns without change when the list has no models or when z equals the current mode.
        // Repeated calls are therefore harmless, and edit mode cannot be entered on an empty list.
        if ((models == null || models.isEmpty()) || fragment.editMode == z) {
            return;
        }
        fragment.editMode = z;
        View view = ((FragmentLocalListBinding) fragment.getBinding()).editLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.editLayout");
        view.setVisibility(fragment.editMode ? 0 : 8);
        View view2 = ((FragmentLocalListBinding) fragment.getBinding()).deleteLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.deleteLayout");
        view2.setVisibility(fragment.editMode ? 0 : 8);
        View view3 = ((FragmentLocalListBinding) fragment.getBinding()).defaultLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.defaultLayout");
        view3.setVisibility(fragment.editMode ? 4 : 0);
        // Entering edit mode sets the host OfflineActivity's playerHidden to true; if the host is
        // another activity, nothing is set.
        if (fragment.editMode) {
            FragmentActivity activity = fragment.requireActivity();
            OfflineActivity offlineActivity = activity instanceof OfflineActivity ? (OfflineActivity) activity : null;
            MutableLiveData<Boolean> mutableLiveData = offlineActivity != null ? offlineActivity.playerHidden : null;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(Boolean.TRUE);
            }
        } else {
            // Leaving edit mode sets playerHidden back to false and resets all selection state.
            // Every SongEntity among the adapter's mutable models is unselected and selectedSongs
            // is cleared. The count text returns to 0, the select-all icon returns to edit_select,
            // and allSelected becomes false.
            FragmentActivity activity2 = fragment.requireActivity();
            OfflineActivity offlineActivity2 = activity2 instanceof OfflineActivity ? (OfflineActivity) activity2 : null;
            MutableLiveData<Boolean> mutableLiveData2 = offlineActivity2 != null ? offlineActivity2.playerHidden : null;
            if (mutableLiveData2 != null) {
                mutableLiveData2.setValue(Boolean.FALSE);
            }
            RecyclerView recyclerView2 = ((FragmentLocalListBinding) fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");

            Iterable iterable = RecyclerUtilsKt.getMutable(recyclerView2);
            Collection arrayList = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (next instanceof SongEntity) {
                    arrayList.add(next);
                }
            }
            Iterator it3 = ((ArrayList) arrayList).iterator();
            while (it3.hasNext()) {
                ((SongEntity) it3.next()).setSelected(false);
            }
            fragment.selectedSongs.clear();

            ((FragmentLocalListBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(0)));
            AppCompatTextView selectAllView = ((FragmentLocalListBinding) fragment.getBinding()).tvSelectAll;
            Context contextT = fragment.requireContext();
            selectAllView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(contextT, R.drawable.edit_select), null, null, null);
            fragment.allSelected = false;
        }
        // Runs after either branch so that every row is rebound for the new mode and any cleared
        // selections.
        RecyclerView recyclerView3 = ((FragmentLocalListBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView");
        RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
    }

    /**
     * Rebuilds selectedSongs from scratch. It keeps only the SongEntity models in the adapter's
     * mutable list, then only those whose selected flag is set, in list order, and shows the new
     * count. For models [header, A selected, B, C selected], the result is [A, C] with a count of
     * 2.
     */
    public static final void syncSelectedSongs(OfflineListFragment2 fragment) {
        // Cleared first so that songs unselected since the last sync do not linger.
        fragment.selectedSongs.clear();
        ArrayList arrayList = fragment.selectedSongs;
        RecyclerView recyclerView = ((FragmentLocalListBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable iterableH = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        Collection arrayList2 = new ArrayList();
        Iterator it2 = iterableH.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (next instanceof SongEntity) {
                arrayList2.add(next);
            }
        }
        Iterable<SongEntity> iterable = (Iterable) arrayList2;
        Collection arrayList3 = new ArrayList();
        for (SongEntity songEntity : iterable) {
            if (songEntity.getSelected()) {
                arrayList3.add(songEntity);
            }
        }
        arrayList.addAll(arrayList3);
        ((FragmentLocalListBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getSelectedCountText(Integer.valueOf(fragment.selectedSongs.size())));
    }

    @Override
    public final void initViews() {
        // LocalFileScanner.songs gets two observers in this method, OfflineSongsLoader here and
        // LocalListChangedHandler further down, both tied to this fragment's lifecycle.
        LiveData liveData = LocalFileScanner.songs;
        OfflineSongsLoader offlineSongsLoader = new OfflineSongsLoader(this);
        liveData.observe(this, new ObserverCallback(offlineSongsLoader));
        ((FragmentLocalListBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentLocalListBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentLocalListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);

        // SongOfflineSetup configures the adapter whose models setEditMode and syncSelectedSongs
        // later read.
        RecyclerUtilsKt.setup(recyclerView, new SongOfflineSetup(this));
        ShapeTextView shapeTextView = ((FragmentLocalListBinding) getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvShuffle");
        // ShufflePlayClickListener keeps its last click time in the tag of the view passed first,
        // here the shuffle button itself.
        shapeTextView.setOnClickListener(new ShufflePlayClickListener(shapeTextView, this));
        ShapeTextView shapeTextView2 = ((FragmentLocalListBinding) getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(shapeTextView2, "binding.tvEdit");
        shapeTextView2.setOnClickListener(new DebounceClickListener(shapeTextView2, this));
        ShapeTextView shapeTextView3 = ((FragmentLocalListBinding) getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(shapeTextView3, "binding.tvSelectAll");
        shapeTextView3.setOnClickListener(new SelectAllClickListener(shapeTextView3, this));
        ShapeTextView shapeTextView4 = ((FragmentLocalListBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(shapeTextView4, "binding.tvCancel");
        shapeTextView4.setOnClickListener(new DebounceUnselectListener(shapeTextView4, this));
        ShapeView shapeView = ((FragmentLocalListBinding) getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(shapeView, "binding.deleteView");
        shapeView.setOnClickListener(new PlayAllClickListener2(shapeView, this));
        // playerHidden is observed only when the host is an OfflineActivity; ToggleCallback then
        // receives the values that setEditMode writes.
        FragmentActivity activity = requireActivity();
        OfflineActivity offlineActivity = activity instanceof OfflineActivity ? (OfflineActivity) activity : null;
        if (offlineActivity != null) {
            LiveData<Boolean> liveData2 = offlineActivity.playerHidden;
            if (liveData2 != null) {
                ToggleCallback toggleCallback = new ToggleCallback(this);
                liveData2.observe(this, new ObserverCallback(toggleCallback));
            }
        }
        View view = ((FragmentLocalListBinding) getBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.noPermissionLayout");
        // The no-permission layout is shown (0) while READ_MEDIA_AUDIO is not granted and gone (8)
        // otherwise, checked once each time initViews runs.
        view.setVisibility(XXPermissions.isGranted(requireContext(), "android.permission.READ_MEDIA_AUDIO") ? 8 : 0);
        LocalListChangedHandler localListChangedHandler = new LocalListChangedHandler(this);
        liveData.observe(this, new ObserverCallback(localListChangedHandler));
        // LocalListStateObserver receives the scanner's scanning LiveData for as long as this
        // fragment's lifecycle is active.
        LiveData liveData3 = LocalFileScanner.scanning;
        LocalListStateObserver localListStateObserver = new LocalListStateObserver(this);
        liveData3.observe(this, new ObserverCallback(localListStateObserver));
        TextView textView = ((FragmentLocalListBinding) getBinding()).tvRequest;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRequest");
        textView.setOnClickListener(new MediaPermissionClickListener(textView, this));
    }

    @Override
    public final void observeData() {
    }
}
