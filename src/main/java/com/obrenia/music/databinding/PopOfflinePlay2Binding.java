/*
 * Gives typed access to the thirteen named child views of the pop_offline_play_2 layout; its
 * fields, ids and lookup order match the pop_offline_play_1 binding, and only the inflated layout
 * differs. The inflate overloads create the view tree and hand it to bind, which resolves every
 * child by id and constructs the instance only when none is missing. Since the fields are final, a
 * binding refers to one tree for its whole life.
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

public final class PopOfflinePlay2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView firstOne;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeView leftView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeView rightView;

  @NonNull
  public final TextView secondOne;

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
   * Private, so instances come only from bind, which has already rejected any null view, leaving
   * every field here non-null.
   */
  private PopOfflinePlay2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView firstOne, @NonNull ImageView ivClose, @NonNull ShapeView leftView,
      @NonNull ProgressBar progressBar, @NonNull ShapeView rightView, @NonNull TextView secondOne,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCountdown,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTurnOff,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.firstOne = firstOne;
    this.ivClose = ivClose;
    this.leftView = leftView;
    this.progressBar = progressBar;
    this.rightView = rightView;
    this.secondOne = secondOne;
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
   * Inflates with no parent, so layout params from a container are not applied; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static PopOfflinePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflinePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.pop_offline_play_2, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflinePlay2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after this block with id still set to the absent view's id;
    // full success returns inside.
    missingId: {
      // Lookups follow a fixed order and report only the first miss; for example, with only
      // progressBar absent, first_one, iv_close and leftView pass, and the message names
      // progressBar.
      id = R.id.first_one;
      TextView firstOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstOne == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leftView;
      // This cast needs a ShapeView under this id; another class of view there throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.second_one;
      TextView secondOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondOne == null) {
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

      id = R.id.tv_countdown;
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
      return new PopOfflinePlay2Binding((ShapeConstraintLayout) rootView, firstOne, ivClose,
          leftView, progressBar, rightView, secondOne, tv1, tv2, tvCountdown, tvLeft, tvRight,
          tvTurnOff, tvWatch);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
