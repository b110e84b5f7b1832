/*
 * Gives typed access to the thirteen named child views of the pop_offline_play_3 layout; most
 * match the other offline-play bindings, but two text views differ, and the countdown text is
 * looked up under the id tvCountdown rather than tv_countdown. The inflate overloads build the
 * view tree and pass it to bind, which finds each child by id and creates the instance only when
 * all are present. The fields are final, so a binding keeps the tree it was built from.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class PopOfflinePlay3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView justWatch;

  @NonNull
  public final ShapeView leftView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeView rightView;

  @NonNull
  public final TextView timeUntil;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvWatch;

  /**
   * Only bind calls this, after checking each lookup for null, so every field is non-null once
   * set.
   */
  private PopOfflinePlay3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView justWatch, @NonNull ShapeView leftView,
      @NonNull ProgressBar progressBar, @NonNull ShapeView rightView, @NonNull TextView timeUntil,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCountdown,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTurnOff,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.justWatch = justWatch;
    this.leftView = leftView;
    this.progressBar = progressBar;
    this.rightView = rightView;
    this.timeUntil = timeUntil;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCountdown = tvCountdown;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTurnOff = tvTurnOff;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the caller must attach getRoot() to a hierarchy and supply its layout
   * params.
   */
  @NonNull
  public static PopOfflinePlay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflinePlay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the layout root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.pop_offline_play_3, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflinePlay3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Failing a lookup breaks out of this block with id holding the absent view's id, and the
    // constructor call is skipped.
    missingId: {
      // Checks stop at the first miss; for example, with only time_until absent, the five lookups
      // before it pass, and the message names time_until.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.just_watch;
      TextView justWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (justWatch == null) {
        break missingId;
      }

      id = R.id.leftView;
      // The cast expects a ShapeView; another view class under this id throws ClassCastException
      // instead of the missing-view error.
      ShapeView leftView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightView;
      ShapeView rightView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.time_until;
      TextView timeUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeUntil == null) {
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

      // This id is spelled tvCountdown, unlike tv_countdown in the other offline-play bindings, so
      // the layout must declare it in this form.
      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_turn_off;
      TextView tvTurnOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOff == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout.
      return new PopOfflinePlay3Binding((ShapeConstraintLayout) rootView, ivClose, justWatch,
          leftView, progressBar, rightView, timeUntil, tv1, tv2, tvCountdown, tvLeft, tvRight,
          tvTurnOff, tvWatch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
