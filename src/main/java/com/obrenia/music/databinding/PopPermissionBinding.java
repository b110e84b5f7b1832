/*
 * Wraps the pop_permission layout so callers reach its ConstraintLayout root and five child views
 * through typed final fields instead of looking each one up again. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated tree straight to bind. bind resolves every child by id, and only when all are found
 * does it call the private constructor, so a built instance never holds a null view.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopPermissionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTurnOn;

  private PopPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCancel, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.layout = layout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout params for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pop_permission, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: each check breaks out to the
    // throw below, while full success returns from inside it. Lookups run in field order, so the
    // first missing view in that order is the one reported; if tv1 and tv2 were both absent, the
    // message would name tv1 and tv2 would never be looked up.
    missingId: {
      id = R.id.layout;
      ShapeConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, R.id.tv_turn_on);
      if (tvTurnOn == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all five children were found.
      return new PopPermissionBinding((ConstraintLayout) rootView, layout, tv1, tv2, tvCancel,
          tvTurnOn);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tv_cancel, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
