/*
 * Binds the activity_offline layout: inflate builds the tree from that resource and bind finds
 * nine children by id, namely three toolbar icons, the toolbar, three ShapeTextView tabs, a
 * ViewPager2 and the app's PlayerView. Each is cast to its type and kept in a public final field.
 * bind returns a binding only when every lookup succeeds and otherwise throws with the first
 * missing id's name. getRoot returns the top ConstraintLayout passed to bind.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityOfflineBinding implements ViewBinding {

  /**
   * Top view of the layout, cast from the View given to bind; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvLocal;

  @NonNull
  public final ShapeTextView tvOffline;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Reached only from bind once all nine lookups succeed, so no argument is null. Parameters are
   * matched by position, so the call in bind must keep this order.
   */
  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView tvAll, @NonNull ShapeTextView tvLocal,
      @NonNull ShapeTextView tvOffline, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvLocal = tvLocal;
    this.tvOffline = tvOffline;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks to the shared error path; id is written before each lookup, so at
    // the break it holds the id that returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The three tabs, tv_all, tv_local and tv_offline, are cast to ShapeTextView; a plain
      // TextView under any of these ids throws ClassCastException instead of the missing-view
      // error.
      id = R.id.tv_all;
      ShapeTextView tvAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_local;
      ShapeTextView tvLocal = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_local);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      ShapeTextView tvOffline = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_offline);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found.
      return new ActivityOfflineBinding((ConstraintLayout) rootView, ivBack, ivImage, ivSearch,
          playerView, toolbar, tvAll, tvLocal, tvOffline, viewpager2);
    }
    // For example, if tv_local is missing but every earlier view is present, id is R.id.tv_local,
    // so the message names it and tvOffline and viewpager2 are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only the layout params from
    // its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the view is added in the next step.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance on every call, the one bind received as rootView.
    return rootView;
  }
}
