/*
 * Binds the activity_liked_list layout: inflate creates the tree and bind fetches seventeen
 * children by id, casting each to its type, including the app's PlayerView, StateLayout and
 * several ShapeTextView and ShapeView widgets. The three ConstraintLayout children, the toolbar
 * views and the list are all exposed as public final fields, so callers reach them straight from
 * the binding. bind either returns an instance with every field non-null or throws naming the
 * first id it could not find. getRoot returns the top ConstraintLayout received by bind.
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

public final class ActivityLikedListBinding implements ViewBinding {

  /**
   * Top view of the layout, cast from the View given to bind; only exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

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

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all seventeen lookups succeed, so no argument is ever null here.
   * Arguments are matched by position, so the order at the call site must follow this parameter
   * list exactly.
   */
  private ActivityLikedListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityLikedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the fixed order below; when several views are missing, id ends up holding the
    // earliest of them and only that one is reported.
    missingId: {
      id = R.id.default_layout;
      ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.default_layout);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delete_layout);
      if (deleteLayout == null) {
        break missingId;
      }

      // deleteView is cast to ShapeView, not a ShapeTextView like the tv_ entries; a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      id = R.id.deleteView;
      ShapeView deleteView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.deleteView);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.edit_layout);
      if (editLayout == null) {
        break missingId;
      }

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
      // Cast to the app's own PlayerView class; as with every cast here, a mismatch fails with
      // ClassCastException, not with the missing-view message.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      ShapeTextView tvSelectAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_all);
      if (tvSelectAll == null) {
        break missingId;
      }

      // tv_select_num is the one tv_ child cast to a plain TextView besides tv_title, so a
      // ShapeTextView placed here would still bind, since it is a TextView subclass.
      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_num);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a missing child is reported even
      // when the root is not a ConstraintLayout.
      return new ActivityLikedListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, ivBack, ivImage, ivSearch, playerView, recyclerView, state,
          toolbar, tvCancel, tvEdit, tvSelectAll, tvSelectNum, tvShuffle, tvTitle);
    }
    // For example, with tv_cancel absent but every earlier view present, id is R.id.tv_cancel and
    // the NullPointerException names that resource; tvEdit through tvTitle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLikedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps the layout params of its own
    // XML only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_liked_list, parent, false);
    // The view is added to the parent before bind runs, so a bind failure leaves the root already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
