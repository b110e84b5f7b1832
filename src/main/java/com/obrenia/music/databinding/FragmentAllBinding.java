/*
 * Binds the fragment_all layout to eleven typed child views under a ConstraintLayout root: three
 * inner ConstraintLayouts, a shape view, a list, a state container, several shape-styled text
 * views and a plain text label. inflate builds the view tree, and bind walks the required ids one
 * after another, returning a holder only when every lookup succeeded. The holder just keeps
 * references, so any showing, hiding or text changes on these views are left to its users. A
 * single missing child stops the whole bind with an exception that names that id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class FragmentAllBinding implements ViewBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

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

  /**
   * Private; bind is the only caller here and supplies non-null views in lookup order.
   */
  private FragmentAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvSelectNum,
      @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.state = state;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, because passing it through would make
    // LayoutInflater return the parent instead of this layout's root. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tracks the current lookup. Breaking out of this block on the first
    // null leaves it set for the error message below, so eleven lookups need only one failure
    // path.
    missingId: {
      id = R.id.default_layout;
      // Each cast expects the view type declared for the field; a matching id on a different view
      // class raises ClassCastException instead of the missing-view error.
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
      // tv_select_num is the only child here bound as a plain TextView rather than a
      // ShapeTextView.
      TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // rootView is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentAllBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, recyclerView, state, tvCancel, tvEdit, tvSelectAll, tvSelectNum,
          tvShuffle);
    }
    // Example: if default_layout and delete_layout are found but deleteView is absent, id holds
    // R.id.deleteView, and the message reads Missing required view with ID: followed by
    // package:id/deleteView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
