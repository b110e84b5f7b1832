/*
 * Library screen that lists the user's custom albums from the database and routes taps to
 * settings, offline songs, liked songs and import. initViews starts observing the album DAO,
 * configures the list through LibraryListSetup and wires the header listeners. observeData applies
 * status-bar padding and may open the import guide. AdController.isOrganicUser decides whether the
 * ad-related group, the banner and the settings icon are shown.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.discover.AppPrefs;
import app.download2.ImportClickAction;
import app.popup.ImportGuidePopup;
import app.startup.AdController;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.FragmentLibraryBinding;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

public final class LibraryFragment extends BindingFragment<FragmentLibraryBinding> {

    @Override
    public void initViews() {
        // The DAO LiveData is observed with this fragment as lifecycle owner, so
        // LibraryAlbumsObserver receives album lists only while the fragment is active and is
        // removed when it is destroyed.
        LiveData albumsLiveData = MusicDatabase.DaoProvider.getCustomAlbumDao().observeAll();
        LibraryAlbumsObserver albumsObserver = new LibraryAlbumsObserver(this);
        albumsLiveData.observe(this, new LibraryObserver(albumsObserver));
        ((FragmentLibraryBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentLibraryBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The linear layout manager is set before setup, which registers item types, the binder,
        // click ids and the create-playlist footer.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new LibraryListSetup(this));
        ImageView imageView = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSetting");
        // Each header listener receives the view it is attached to and this fragment.
        imageView.setOnClickListener(new SettingsClick(imageView, this));
        ShapeView shapeView = ((FragmentLibraryBinding) getBinding()).offlineView;
        Intrinsics.checkNotNullExpressionValue(shapeView, "binding.offlineView");
        shapeView.setOnClickListener(new OfflineClick(shapeView, this));
        ShapeView shapeView2 = ((FragmentLibraryBinding) getBinding()).likeView;
        Intrinsics.checkNotNullExpressionValue(shapeView2, "binding.likeView");
        shapeView2.setOnClickListener(new LikedListClickListener(shapeView2, this));
        ShapeTextView shapeTextView = ((FragmentLibraryBinding) getBinding()).youtube;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.youtube");
        shapeTextView.setOnClickListener(new ImportClickListener(shapeTextView, this));
        Group group = ((FragmentLibraryBinding) getBinding()).group;
        Intrinsics.checkNotNullExpressionValue(group, "binding.group");
        // 8 is View.GONE and 0 is View.VISIBLE, so organic users see neither the group nor the
        // banner.
        group.setVisibility(AdController.isOrganicUser() ? 8 : 0);
        View view = ((FragmentLibraryBinding) getBinding()).banner;
        Intrinsics.checkNotNullExpressionValue(view, "binding.banner");
        view.setVisibility(AdController.isOrganicUser() ? 8 : 0);
        ImageView imageView2 = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivSetting");
        // The settings icon follows the same rule and is visible only to non-organic users,
        // although its click listener is attached in both cases.
        imageView2.setVisibility(!AdController.isOrganicUser() ? 0 : 8);
    }

    @Override
    public void observeData() {
        // titleBar makes ImmersionBar offset the toolbar below the status bar; init applies the
        // setting.
        ImmersionBar immersionBar = ImmersionBar.with(this).titleBar(((FragmentLibraryBinding) getBinding()).toolbar);
        immersionBar.init();
        FragmentActivity requireActivity = requireActivity();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Show the import guide once, and only to non-organic users
        if (!((Boolean) AppPrefs.importGuideShown.getValue(appPrefs, AppPrefs.delegates[65])).booleanValue() && !AdController.isOrganicUser()) {
            PopupInfo dialogConfig = new PopupInfo();
            // Back press cannot dismiss the guide. ImportClickAction receives the activity so it
            // can run the import step from the popup.
            dialogConfig.isDismissOnBackPressed = Boolean.FALSE;
            BasePopupView popup = new ImportGuidePopup(requireActivity, new ImportClickAction(requireActivity));
            popup.popupInfo = dialogConfig;
            popup.show();
        }
    }
}
