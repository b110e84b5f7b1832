/*
 * Gives typed access to the thirteen named child views of the pop_offline_play_1 layout, among
 * them two ShapeView children, a ProgressBar and several text views. Either inflate overload
 * builds the view tree and passes it to bind, which finds each child by id and calls the private
 * constructor only once every lookup has succeeded. The fields are final, so a binding stays tied
 * to the tree it was built from.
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

public final class PopOfflinePlay1Binding implements ViewBinding {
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
   * Reached only from bind after every lookup passed, so each public field here is non-null.
   */
  private PopOfflinePlay1Binding(@NonNull ShapeConstraintLayout rootView,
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
   * No parent is given, so the root has no container layout params until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static PopOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.pop_offline_play_1, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflinePlay1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id left on the missing view, so the
    // code after it can name that view.
    missingId: {
      // The checks stop at the first miss, so one id is reported even if several are gone; for
      // example, with only tv_countdown absent, the eight lookups before it pass, and the message
      // names tv_countdown.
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
      // The cast expects a ShapeView under this id; another view class with the same id throws
      // ClassCastException rather than the missing-view error.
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
      return new PopOfflinePlay1Binding((ShapeConstraintLayout) rootView, firstOne, ivClose,
          leftView, progressBar, rightView, secondOne, tv1, tv2, tvCountdown, tvLeft, tvRight,
          tvTurnOff, tvWatch);
    }
    // getResourceName gives the package:type/entry name of the id, so the exception names the
    // absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
