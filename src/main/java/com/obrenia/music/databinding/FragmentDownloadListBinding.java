/*
 * Binds the fragment_download_list layout to eleven typed child views under a ConstraintLayout
 * root. It uses the same field names and view types as FragmentAllBinding but resolves them
 * against this layout's resource. inflate builds the view tree and hands the root to bind, which
 * checks each required id in turn and only then runs the private constructor. The holder stores
 * references and adds no behavior of its own, so callers drive visibility, text and list content
 * through the exposed fields. The first missing child ends binding with an exception naming its
 * id.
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

public final class FragmentDownloadListBinding implements ViewBinding {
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
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentDownloadListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent. Attaching,
    // when requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on the first null the break leaves exactly the
    // failing id for the message built after this block.
    missingId: {
      id = R.id.default_layout;
      // The casts rely on the layout declaring each id with the matching view class; a different
      // class under an id throws ClassCastException rather than reaching the missing-view path.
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
      // deleteView is a ShapeView, distinct from the delete_layout container found just before it,
      // and both ids are required.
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
      TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // rootView is cast only here, after all eleven children were found, so a root that is not a
      // ConstraintLayout fails at this point.
      return new FragmentDownloadListBinding((ConstraintLayout) rootView, defaultLayout,
          deleteLayout, deleteView, editLayout, recyclerView, state, tvCancel, tvEdit, tvSelectAll,
          tvSelectNum, tvShuffle);
    }
    // Example: if tv_shuffle, the last lookup, is the only absent view, all ten earlier lookups
    // succeed and the message ends with package:id/tv_shuffle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
