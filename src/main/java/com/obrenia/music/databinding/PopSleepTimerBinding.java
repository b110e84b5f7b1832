/*
 * Binds the pop_sleep_timer layout: a ShapeConstraintLayout root with an ImageView, a
 * CustomSeekbar, three TextView fields and a ShapeTextView. inflate builds the tree and hands its
 * root to bind, and bind may also be called directly on a tree inflated elsewhere. bind finds the
 * six children in order and constructs the instance only when each is present, otherwise it throws
 * naming the first missing id, so the final fields are never null.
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
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.CustomSeekbar;

public final class PopSleepTimerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomSeekbar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvSet;

  private PopSleepTimerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CustomSeekbar seekbar, @NonNull TextView title,
      @NonNull TextView tv2, @NonNull ShapeTextView tvCancel, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.seekbar = seekbar;
    this.title = title;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only contributes layout params for the root.
    View root = inflater.inflate(R.layout.pop_sleep_timer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSleepTimerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null result breaks to the throw after the block, reading the id set just before that
    // lookup. If seekbar and title are both missing, id is R.id.seekbar at the break, so the
    // message names seekbar only.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The result is assigned to a CustomSeekbar, so the view under this id must be that class or
      // a subclass, or ClassCastException is thrown here rather than the missing-view error.
      CustomSeekbar seekbar = ViewBindings.findChildViewById(rootView, R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel must be a ShapeTextView in this layout, or the assignment throws
      // ClassCastException.
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root; any other root type throws
      // ClassCastException.
      return new PopSleepTimerBinding((ShapeConstraintLayout) rootView, ivClose, seekbar, title,
          tv2, tvCancel, tvSet);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
