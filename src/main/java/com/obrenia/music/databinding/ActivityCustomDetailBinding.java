/*
 * Holds typed references to the root and seventeen required child views of the
 * activity_custom_detail layout. Among them are three ConstraintLayout containers (default, delete
 * and edit), several ShapeTextView buttons and a PlayerView. Callers build it either with an
 * inflate overload, which inflates the layout and hands the root to bind, or with bind on an
 * existing root. bind fetches each child by id in the same order as the fields, casts it and
 * passes all of them to the private constructor, so a binding exists only when every child was
 * found. The first absent id ends the lookups and is reported in a NullPointerException.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityCustomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id default_layout. Like every other field here, it must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  /**
   * Typed ShapeView, while several text buttons below are ShapeTextView. Each cast in bind must
   * match the class the view actually has.
   */
  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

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

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvSelectAll;

  /**
   * A plain TextView, unlike the ShapeTextView buttons around it, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the eighteen references as given. Nulls are ruled out earlier in bind, not here.
   */
  private ActivityCustomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivSearch,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout state, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvEdit, @NonNull ShapeTextView tvSelectAll,
      @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvShuffle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvShuffle = tvShuffle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast. It is the whole inflated layout
    // and an ancestor of every other view held here.
    return rootView;
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does it only when asked, which requires a
    // non-null parent, and bind then runs on the returned layout root either way.
    View root = inflater.inflate(R.layout.activity_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // As an example of the ordering rule, if delete_layout and tv_cancel are both absent,
    // delete_layout is searched earlier, so it is the id left in id and named in the exception.
    missingId: {
      id = R.id.default_layout;
      // The cast assumes the view found under default_layout is a ConstraintLayout. Any other
      // class throws ClassCastException instead of the missing-view error.
      ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ShapeView deleteView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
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

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      ShapeTextView tvSelectAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root cast to ConstraintLayout is
      // the last check and fails with ClassCastException for any other root type.
      return new ActivityCustomDetailBinding((ConstraintLayout) rootView, defaultLayout,
          deleteLayout, deleteView, editLayout, ivBack, ivImage, ivSearch, playerView, recyclerView,
          state, toolbar, tvCancel, tvEdit, tvSelectAll, tvSelectNum, tvShuffle, tvTitle);
    }
    // id is whatever was last assigned before the break, so the resource name here is that of the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field of a returned binding non-null, as its @NonNull mark states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
