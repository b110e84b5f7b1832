/*
 * Exposes the ConstraintLayout root and nine required children of the activity_artist_detail
 * layout as final fields, including a CollapsingToolbarLayout, a PlayerView and a ShapeTextView
 * for shuffle. Both inflate overloads end in bind, which searches the root for each child id in a
 * fixed order, casts each result to its field's type and passes them all to the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * carrying its resource name, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityArtistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ShapeTextView, so the view with id tv_shuffle must be that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final ShapeTextView tvShuffle;

  /**
   * Only bind calls this constructor, with every argument already checked non-null.
   */
  private ActivityArtistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull Toolbar toolbar,
      @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.collBar = collBar;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from collBar first to tv_shuffle last, and the first id whose search returns
    // null is left in id. For example, with playerView and state both absent, playerView is
    // reported.
    missingId: {
      id = R.id.collBar;
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // All nine children were found. The root is cast to ConstraintLayout only now, so a
      // different root type fails here with ClassCastException.
      return new ActivityArtistDetailBinding((ConstraintLayout) rootView, collBar, ivBack, ivImage,
          ivSearch, playerView, recyclerView, state, toolbar, tvShuffle);
    }
    // getResourceName converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
