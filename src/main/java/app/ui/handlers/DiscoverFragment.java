/*
 * Runs the discover screen. initViews runs once the view exists: it wires the discover
 * preferences, the custom albums, the DiscoverManager state and the host's visibleState to handler
 * lambdas through DiscoverObserver, sets up the list, the error view and the click listeners, and
 * launches the download bar coroutine. observeData, which the base class calls once on the first
 * resume, logs a first-visit event and may show a notification-permission tip, and onResume hides
 * that tip again once the permission is granted. A positive scrollDistance is reported to
 * analytics and reset in onPause.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.binder.CoroutineLauncher;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.discover.DiscoverManager;
import com.hjq.permissions.XXPermissions;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.FragmentDiscoverBinding;
import com.obrenia.music.ui.activity.HomeActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.drake.brv.BindingAdapter;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class DiscoverFragment extends BindingFragment<FragmentDiscoverBinding> {
    public MutableLiveData<List<Object>> items = new MutableLiveData<>();
    /**
     * Holds the scroll amount since the last pause. onPause logs it only when it is above zero and
     * then sets it back to 0.
     */
    public int scrollDistance;

    @Override
    public final void initViews() {
        // ImmersionBar treats the toolbar as the title bar, so the toolbar is laid out below the
        // status bar.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this).titleBar(((FragmentDiscoverBinding) getBinding()).toolbar);
        immersionBar.init();

        // Mirror the discover data into a mediator, seeding it with the current value when one is set
        MutableLiveData liveData = AppPrefs.INSTANCE.getDiscover2();
        // distinctUntilChanged drops any value equal to the previous one, so the search handler
        // runs only when the discover data really changes.
        LiveData distinctLiveData = androidx.lifecycle.Transformations.distinctUntilChanged(liveData);

        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = true;


        SearchQueryHandler searchQueryHandler = new SearchQueryHandler(this);
        // Each observer is tied to the fragment's lifecycle rather than its view's: it receives
        // values while the fragment is at least started and is removed when the fragment is
        // destroyed.
        distinctLiveData.observe(this, new DiscoverObserver(searchQueryHandler));
        Lazy databaseLazy = MusicDatabase.database;
        // Each new list from the custom album DAO is passed to ListObserver, which holds this
        // fragment.
        LiveData liveData3 = MusicDatabase.DaoProvider.getCustomAlbumDao().observeAll();
        ListObserver listObserver = new ListObserver(this);
        liveData3.observe(this, new DiscoverObserver(listObserver));
        // Each change of DiscoverManager.state is passed to DiscoverStateObserver.
        LiveData liveData4 = DiscoverManager.state;
        DiscoverStateObserver discoverStateObserver = new DiscoverStateObserver(this);
        liveData4.observe(this, new DiscoverObserver(discoverStateObserver));
        StateLayout stateLayout = ((FragmentDiscoverBinding) getBinding()).state;
        stateLayout.getClass();
        Intrinsics.checkNotNullParameter(HomeErrorViewSetup.instance, "block");
        // HomeErrorViewSetup.instance becomes the StateLayout's error callback, which is used when
        // the layout shows its error state.
        stateLayout.onError(HomeErrorViewSetup.instance);
        ((FragmentDiscoverBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentDiscoverBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView2 = ((FragmentDiscoverBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
        // setup installs a BindingAdapter on the fixed-size vertical list, and HomeListSetup,
        // built with this fragment, configures it.
        RecyclerUtilsKt.setup(recyclerView2, new HomeListSetup(this));
        ((FragmentDiscoverBinding) getBinding()).recyclerView.addOnScrollListener(new ScrollOffsetTracker(this));

        LiveData liveData5 = null;
        FragmentActivity hostActivity = getActivity();
        final HomeActivity homeActivity;
        // visibleState is observed only when the host is a HomeActivity. Under any other activity,
        // or with no activity, liveData5 stays null and no scroll-to-top observer is added.
        if (hostActivity instanceof HomeActivity) {
            homeActivity = (HomeActivity) hostActivity;
        } else {
            homeActivity = null;
        }
        if (homeActivity != null) {
            liveData5 = homeActivity.visibleState;
        }

        if (liveData5 != null) {
            ScrollToTopObserver scrollToTopObserver = new ScrollToTopObserver(this);
            liveData5.observe(this, new DiscoverObserver(scrollToTopObserver));
        }
        ShapeLinearLayout shapeLinearLayout = ((FragmentDiscoverBinding) getBinding()).searchLayout;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "binding.searchLayout");
        // Each click listener is built with the view it is set on and the fragment, so the three
        // handlers can reach both.
        shapeLinearLayout.setOnClickListener(new DiscoverSearchClickListener(shapeLinearLayout, this));
        ImageView imageView = ((FragmentDiscoverBinding) getBinding()).downloadIdle;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.downloadIdle");
        imageView.setOnClickListener(new DownloadClickListener(imageView, this));
        ShapeLinearLayout shapeLinearLayout2 = ((FragmentDiscoverBinding) getBinding()).downloadingLayout;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout2, "binding.downloadingLayout");
        shapeLinearLayout2.setOnClickListener(new LayoutDownloadClickListener(shapeLinearLayout2, this));
        // DownloadBarCoroutine is built with this fragment and passed to CoroutineLauncher.launch
        // together with the fragment.
        CoroutineLauncher.launch(this, new DownloadBarCoroutine(this, null));
    }

    @Override
    public final void onPause() {
        super.onPause();
        int i = this.scrollDistance;
        // Nothing is logged if the user has not scrolled since the last pause. A positive
        // distance, for example 1200, is sent as discovery_slide_IM with the device id and
        // distance=1200.
        if (i > 0) {
            try {
                Bundle bundle = new Bundle();
                boolean initialized = country.detect.AdController.configUpdated;
                bundle.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                bundle.putInt("distance", i);
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("discovery_slide_IM", bundle);
                String str = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(str, "bundle.toString()");
                // The log line removes the word Bundle from the bundle's toString, leaving the
                // braced key-value pairs after the event name.
                Log.i("logEvent", "discovery_slide_IM   " + StringsKt.replace(str, "Bundle", "", false));
            } catch (Exception e) {
                // A failure while building or sending the event is caught here, so onPause
                // completes and scrollDistance is still reset.
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // The reset sits inside the if, so each pause reports only the scrolling done since
            // the previous pause.
            this.scrollDistance = 0;
        }
    }

    @Override
    public final void observeData() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // firstDiscoveryFlag is a delegated preference read with its property descriptor. While it
        // is false, the first_discovery_IM event is sent along with the device id.
        if (!(Boolean) AppPrefs.firstDiscoveryFlag.getValue(prefs, AppPrefs.delegatedProperties[55])) {
            try {
                Bundle bundle = new Bundle();
                boolean initialized = country.detect.AdController.configUpdated;
                bundle.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("first_discovery_IM", bundle);
                String str = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(str, "bundle.toString()");
                Log.i("logEvent", "first_discovery_IM   " + StringsKt.replace(str, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            AppPrefs prefs2 = AppPrefs.INSTANCE;
            // The flag is set even when sending threw, so the event is not retried on a later
            // fragment or launch.
            AppPrefs.firstDiscoveryFlag.setValue(prefs2, AppPrefs.delegatedProperties[55], Boolean.TRUE);
        }
        // The tip appears only while notification permission is missing and getHomeShowTimes2 is
        // at most 2. For example, counts 0, 1 and 2 show it and 3 does not.
        if (!XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS") && AppPrefs.INSTANCE.getHomeShowTimes2() <= 2) {
            ShapeConstraintLayout shapeConstraintLayout = ((FragmentDiscoverBinding) getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout, "binding.tipLayout");
            // 0 is View.VISIBLE, and the lottie animation below then plays inside the tip.
            shapeConstraintLayout.setVisibility(0);
            ((FragmentDiscoverBinding) getBinding()).lottie.playAnimation();
            ShapeConstraintLayout shapeConstraintLayout2 = ((FragmentDiscoverBinding) getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout2, "binding.tipLayout");
            // A tap on the tip and a tap on the close icon each get their own listener, both built
            // with this fragment.
            shapeConstraintLayout2.setOnClickListener(new NotificationPermissionClickListener(shapeConstraintLayout2, this));
            ImageView imageView = ((FragmentDiscoverBinding) getBinding()).ivClose;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
            imageView.setOnClickListener(new TipDismissClickListener(imageView, this));
        }
    }

    @Override
    public final void onResume() {
        // The base onResume runs first so data observation can start. If the permission was granted while
        // the fragment was away, the tip is hidden and its animation stopped, with 8 being
        // View.GONE.
        super.onResume();
        if (XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            ShapeConstraintLayout shapeConstraintLayout = ((FragmentDiscoverBinding) getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout, "binding.tipLayout");
            shapeConstraintLayout.setVisibility(8);
            ((FragmentDiscoverBinding) getBinding()).lottie.cancelAnimation();
        }
    }

    /**
     * Caps the rows shown at four. A model list of 10 reports 4 items, a list of 2 reports 2, and
     * a null list reports 0.
     */
    public static final class PreviewAdapter extends BindingAdapter {
        @Override
        public final int getItemCount() {
            List<Object> list = this.getModels();
            // Rows past the fourth are never created, even though the models stay in the adapter.
            return Math.min(4, list != null ? list.size() : 0);
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer, so a lambda can be handed to observe.
     */
    public final class DiscoverObserver implements Observer, FunctionAdapter {
        public final Function1 updater;

        public DiscoverObserver(Function1 function1) {
            this.updater = function1;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.updater;
        }

        @Override
        public final void onChanged(Object obj) {
            // The new value goes straight to the wrapped function, which casts it as it needs.
            this.updater.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode follow the wrapped function, so two wrappers around the same
            // function count as the same observer wherever observers are compared.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.updater, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.updater.hashCode();
        }
    }
}
