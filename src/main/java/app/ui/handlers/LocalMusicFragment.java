/*
 * Hosts the local-music screen. It lays out the toolbar under the status bar and wires the song,
 * artist and album tab buttons to their listeners. A ViewPager2 holds three child fragments, and a
 * page-change callback is registered on it. The READ_MEDIA_AUDIO permission decides between
 * showing the no-permission overlay and starting a local file scan. Both the request button and
 * the floating button start the same permission request. All listeners receive this fragment, so
 * they share its binding.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentLocalBinding;

import java.util.List;

import app.discover.LocalFileScanner;
import app.player.ui.FragmentPagerAdapter;
import com.hjq.permissions.XXPermissions;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;

public final class LocalMusicFragment extends BindingFragment<FragmentLocalBinding> {
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public void initViews() {
        // ImmersionBar treats the toolbar as the title bar, so it sits below the status bar rather
        // than under it.
        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(getBinding().toolbar).init();
        ShapeTextView tvSong = getBinding().tvSong;
        Intrinsics.checkNotNullExpressionValue(tvSong, "binding.tvSong");
        tvSong.setOnClickListener(new LocalTabClickListener(tvSong, this));
        ShapeTextView tvArtist = getBinding().tvArtist;
        Intrinsics.checkNotNullExpressionValue(tvArtist, "binding.tvArtist");
        tvArtist.setOnClickListener(new DebouncedTabClickListener(tvArtist, this));
        ShapeTextView tvAlbum = getBinding().tvAlbum;
        Intrinsics.checkNotNullExpressionValue(tvAlbum, "binding.tvAlbum");
        tvAlbum.setOnClickListener(new DebouncedClickListener(tvAlbum, this));
        // Page order is fixed: index 0 songs, 1 artists, 2 albums. The tab listeners and the
        // page-change callback depend on this order staying in step.
        List fragments = CollectionsKt.listOf(new Fragment[]{new LocalSongFragment(), new LocalArtistFragment(), new LocalAlbumFragment()});
        ViewPager2 viewpager2 = getBinding().viewpager2;
        // The adapter is built on the activity, so the pages are created through it rather than
        // through this fragment.
        viewpager2.setAdapter(new FragmentPagerAdapter(requireActivity(), fragments));
        TabPageChangeListener pageChangeListener = new TabPageChangeListener(this);
        // registers the page change callback
        viewpager2.registerOnPageChangeCallback(pageChangeListener);
        // Checked on every initViews call, so returning with the permission granted hides the
        // overlay and starts a scan.
        if (XXPermissions.isGranted(requireContext(), "android.permission.READ_MEDIA_AUDIO")) {
            View noPermissionLayout = getBinding().noPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(noPermissionLayout, "binding.noPermissionLayout");
            // 8 is View.GONE, so the overlay takes no space; the scan is started with the flag
            // true.
            noPermissionLayout.setVisibility(8);
            LocalFileScanner.scanLocalFiles(true);
        } else {
            View noPermissionLayout2 = getBinding().noPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(noPermissionLayout2, "binding.noPermissionLayout");
            // 0 is View.VISIBLE. No scan is started in this branch; the overlay's request button
            // gives the user a way to grant access.
            noPermissionLayout2.setVisibility(0);
        }
        ShapeTextView tvRequest = getBinding().tvRequest;
        Intrinsics.checkNotNullExpressionValue(tvRequest, "binding.tvRequest");
        tvRequest.setOnClickListener(new RequestPermissionClickListener(tvRequest, this));
        ImageView floatingBtn = getBinding().floatingBtn;
        Intrinsics.checkNotNullExpressionValue(floatingBtn, "binding.floatingBtn");
        floatingBtn.setOnClickListener(new FloatingButtonClickListener(floatingBtn, this));
    }
    
    /**
     * Nothing is observed here; the child page fragments subscribe to the scanner's LiveData
     * themselves.
     */
    @Override
    public void observeData() {
    }
}
