/*
 * Shows the downloads list. At setup it launches DownloadListContinuation on this activity through
 * CoroutineLauncher, then configures the list, the back, pause and continue rows, and an
 * empty-state handler on the state layout. A remove confirmation popup is built lazily, with its
 * two labels set from string resources.
 */
package com.obrenia.music.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.ActivityDownloadBinding;

import app.popup.DeletePopup;
import app.ui.actions.BaseBindingActivity;
import app.ui.actions.DownloadBackClickListener;
import app.ui.actions.DownloadEmptyViewHandler;
import app.ui.actions.DownloadListContinuation;
import app.ui.actions.DownloadListSetup;
import app.ui.actions.DownloadPauseToggleListener;
import app.ui.actions.DownloadPlayToggleListener;

import kotlin.Lazy;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import ads.binder.CoroutineLauncher;

/**
 * Downloaded
 */
public final class DownloadActivity extends BaseBindingActivity<ActivityDownloadBinding> {
    /**
     * Built on first access only; both labels are set before it is returned, so every caller gets
     * a popup that already has its texts.
     */
    public final Lazy removeDialog$delegate = LazyKt.lazy(new Function0() {

        public final DeletePopup invoke() {
            DeletePopup deletePopup = new DeletePopup(
                    DownloadActivity.this);
            // The popup's own context supplies the strings, and that context comes from this
            // activity.
            String string = deletePopup.getContext().getString(R.string.remove_from_downloading);
            deletePopup.renameItem(string);

            String string2 = deletePopup.getContext().getString(R.string.remove);
            deletePopup.deleteByKey(string2);
            return deletePopup;
        }
    });

    @Override
    public final void setupViews() {
        // The coroutine is started before the list is configured; its continuation gets this
        // activity and a null second argument.
        CoroutineLauncher.launch(this, new DownloadListContinuation(
                this, null));
        // Fixed size tells RecyclerView that changes to the adapter do not change the size of the
        // list view itself, so it can skip relaying itself out.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new DownloadListSetup(this));
        ImageView imageView = getBinding().ivBack;
        imageView.setOnClickListener(new DownloadBackClickListener(imageView, this));
        RelativeLayout relativeLayout = getBinding().pauseView;
        relativeLayout.setOnClickListener(new DownloadPauseToggleListener(relativeLayout, this));
        RelativeLayout relativeLayout2 = getBinding().continueView;
        relativeLayout2.setOnClickListener(new DownloadPlayToggleListener(relativeLayout2, this));
        StateLayout stateLayout = getBinding().state;
        DownloadEmptyViewHandler downloadEmptyViewHandler = new DownloadEmptyViewHandler(this);
        // Only an empty handler is set here; unlike the artist screens, no loading state is shown.
        stateLayout.onEmpty(downloadEmptyViewHandler);
    }
}
