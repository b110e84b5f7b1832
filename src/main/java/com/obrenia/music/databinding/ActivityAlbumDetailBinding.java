/*
 * Holds typed references to the views of the activity_album_detail layout, so callers can reach
 * them without their own lookups. Callers either call an inflate overload, which inflates the
 * layout and hands the resulting root to bind, or call bind directly on a root they already have.
 * bind looks up the seventeen required children by id in a fixed order, casts each to its declared
 * type and passes them with the root to the private constructor. The first absent id stops the
 * lookup and raises a NullPointerException naming that id. Every field is final, so a binding
 * keeps the views found at bind time.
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

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child is found, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than a widget subtype, so bind stores the lookup result without
   * a cast and callers get only View methods.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ShapeConstraintLayout downloadView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeView shuffleView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShuffle;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references it is
   * given and checks nothing, relying on bind to have rejected nulls.
   */
  private ActivityAlbumDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ShapeConstraintLayout downloadView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull ImageView ivShuffle,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ShapeView shuffleView, @NonNull StateLayout state, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvDownload, @NonNull TextView tvShuffle) {
    this.rootView = rootView;
    this.addView = addView;
    this.collBar = collBar;
    this.downloadView = downloadView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.ivShuffle = ivShuffle;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.shuffleView = shuffleView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvDownload = tvDownload;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, which is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. The parent, if given, is still used to build layout params,
    // and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view raises its exception with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out, id still
    // holds the id that was not found. For example, if both iv_add and tv_add are absent, iv_add
    // is checked first and is the one named in the message.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.collBar;
      // The cast assumes the view with this id is a CollapsingToolbarLayout. A view of another
      // type throws ClassCastException here instead of the missing-view error.
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.downloadView;
      ShapeConstraintLayout downloadView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shuffle;
      ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuffleView;
      ShapeView shuffleView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shuffleView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      TextView tvShuffle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityAlbumDetailBinding((ConstraintLayout) rootView, addView, collBar,
          downloadView, ivAdd, ivBack, ivDownload, ivImage, ivSearch, ivShuffle, playerView,
          recyclerView, shuffleView, state, toolbar, tvAdd, tvDownload, tvShuffle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every successful bind yields a binding whose fields
    // are all non-null, matching their @NonNull marks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
