/*
 * Binds the local list layout and exposes thirteen of its child views. They include three
 * ConstraintLayout containers, a ShapeView, a LinearLayout, a RecyclerView, a StateLayout, four
 * ShapeTextViews and two TextViews. Inflation and an existing root both flow into bind, which
 * looks each id up in field order. On the first missing id, bind throws a NullPointerException
 * naming it instead of returning a partial binding. The root is kept privately and handed out by
 * getRoot as a ConstraintLayout, separate from the three ConstraintLayout fields found beneath it.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentLocalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * defaultLayout, deleteLayout and editLayout share the root's type, but each is a separate child
   * found by its own id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final LinearLayout noPermissionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  /**
   * The parameter order must match the argument order in bind. Neighbouring parameters share
   * types, such as tvCancel and tvEdit, so a swap would compile and silently put each view in the
   * wrong field.
   */
  private FragmentLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull LinearLayout noPermissionLayout, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvEdit, @NonNull TextView tvRequest, @NonNull ShapeTextView tvSelectAll,
      @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvRequest = tvRequest;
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
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here; addView runs only when
    // attachToParent is true, and it throws a NullPointerException if parent is null at that
    // point.
    View root = inflater.inflate(R.layout.fragment_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the first of thirteen lookups. When several views are missing, the one earliest in
      // this sequence is the one named, since the first break ends the search.
      id = R.id.default_layout;
      ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ShapeView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_request;
      // tvRequest is looked up as a plain TextView, so any TextView under this id passes. tvCancel
      // and the other ShapeTextView fields need a ShapeTextView, or they fail with a
      // ClassCastException at the assignment.
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      ShapeTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLocalListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, noPermissionLayout, recyclerView, stateLayout, tvCancel, tvEdit,
          tvRequest, tvSelectAll, tvSelectNum, tvShuffle);
    }
    // The message carries the full package:type/entry resource name of the id left in id, for
    // example one ending in id/tv_shuffle when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
