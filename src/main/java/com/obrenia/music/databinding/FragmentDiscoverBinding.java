/*
 * Binds the fragment_discover layout to thirteen typed child views under a ConstraintLayout root.
 * Among them are a collapsing toolbar container, two Lottie animation views, image and text views
 * for download state, shape-styled layouts, a list, a state container and a toolbar. inflate
 * builds the tree from the layout resource and forwards its root to bind, which looks the children
 * up by id in a fixed order and constructs the holder only if all thirteen exist. Fields are
 * public and final, fixed for the holder's lifetime, and the first missing id ends binding with an
 * exception naming it.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ImageView downloadIdle;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final ShapeLinearLayout downloadingLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShapeConstraintLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes the fourteen views, the root plus thirteen children, in the same order as
   * its lookups.
   */
  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView downloadIdle,
      @NonNull TextView downloadNum, @NonNull ShapeLinearLayout downloadingLayout,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieDownload, @NonNull RecyclerView recyclerView,
      @NonNull ShapeLinearLayout searchLayout, @NonNull StateLayout state,
      @NonNull ShapeConstraintLayout tipLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collBar = collBar;
    this.downloadIdle = downloadIdle;
    this.downloadNum = downloadNum;
    this.downloadingLayout = downloadingLayout;
    this.iv = iv;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.lottieDownload = lottieDownload;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.state = state;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the returned View is this layout's root. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in this order, collBar through toolbar. When several children are missing,
    // only the first in this order is reported, and later lookups never run.
    missingId: {
      id = R.id.collBar;
      // The result is cast to the field's declared type; a view of another class under this id
      // throws ClassCastException, not the missing-view exception.
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.download_idle;
      ImageView downloadIdle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIdle == null) {
        break missingId;
      }

      id = R.id.download_num;
      TextView downloadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.downloading_layout;
      ShapeLinearLayout downloadingLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (downloadingLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie;
      // lottie and lottie_download are separate ids, each required on its own, and both must be
      // LottieAnimationView instances.
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_download;
      LottieAnimationView lottieDownload = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
          id);
      if (lottieDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so the root must also be a
      // ConstraintLayout or this line throws.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, collBar, downloadIdle,
          downloadNum, downloadingLayout, iv, ivClose, lottie, lottieDownload, recyclerView,
          searchLayout, state, tipLayout, toolbar);
    }
    // Reached only through a break. For example, with collBar through iv_close found but lottie
    // missing, id holds R.id.lottie and the message ends with package:id/lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
