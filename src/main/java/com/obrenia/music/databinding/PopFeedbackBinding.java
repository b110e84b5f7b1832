/*
 * Binds the pop_feedback layout, exposing its ShapeConstraintLayout root and eleven named children
 * as final fields. Inflation delegates to bind, and bind fetches every child by id before any
 * instance exists. A constructed binding therefore never holds a null view, and a layout lacking
 * any of them fails with an exception instead of producing a partial object.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class PopFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed as ShapeView, so bind casts the looked-up view to that class and fails with
   * ClassCastException if the layout uses another type.
   */
  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after checking every argument; the parameter order matches the order in
   * which bind looks views up.
   */
  private PopFeedbackBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
    this.ivClose = ivClose;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view here; the addView below does so, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so when a lookup returns null the break carries exactly
    // that id out. For example, if tv3 is missing after tv1 and tv2 were found, tv3 is reported.
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so every id must belong to a descendant; the
      // root itself is taken by cast, not by lookup.
      return new PopFeedbackBinding((ShapeConstraintLayout) rootView, bg, iv, ivClose, title, tv1,
          tv2, tv3, tv4, tv5, tvCancel, tvSend);
    }
    // Only reached through a break, so id always names a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
