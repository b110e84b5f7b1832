/*
 * Gives typed access to the pop_play_quality layout: a ShapeConstraintLayout root plus ten child
 * views, two ShapeView, two ImageView and six TextView fields. Creation goes through inflate,
 * which inflates the layout and forwards the root to bind, or through bind directly for a tree
 * built elsewhere. bind calls the private constructor only after all ten lookups succeed, so each
 * public field is non-null for the life of the instance and, being final, is never reassigned.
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

public final class PopPlayQualityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ShapeConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highText;

  @NonNull
  public final ShapeView highView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final ShapeView standardView;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubscribe;

  private PopPlayQualityBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView high,
      @NonNull TextView highText, @NonNull ShapeView highView, @NonNull ImageView ivClose,
      @NonNull TextView standard, @NonNull TextView standardText, @NonNull ShapeView standardView,
      @NonNull ImageView suggest1, @NonNull TextView title, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.high = high;
    this.highText = highText;
    this.highView = highView;
    this.ivClose = ivClose;
    this.standard = standard;
    this.standardText = standardText;
    this.standardView = standardView;
    this.suggest1 = suggest1;
    this.title = title;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the resulting root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation itself never attaches; when attachToParent
    // is true the root is added below instead.
    View root = inflater.inflate(R.layout.pop_play_quality, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlayQualityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block gives every failed check one exit to the throw below, and id already names
    // the view that failed. Lookups run in the order listed, so only the first gap is reported.
    // For example, if highView is absent, high and highText have already been found, id is set to
    // R.id.highView, the check breaks out, and the exception names highView; iv_close and every
    // lookup after it are never tried.
    missingId: {
      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, R.id.high);
      if (high == null) {
        break missingId;
      }

      id = R.id.high_text;
      TextView highText = ViewBindings.findChildViewById(rootView, R.id.high_text);
      if (highText == null) {
        break missingId;
      }

      id = R.id.highView;
      ShapeView highView = ViewBindings.findChildViewById(rootView, R.id.highView);
      if (highView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = ViewBindings.findChildViewById(rootView, R.id.standard);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_text;
      TextView standardText = ViewBindings.findChildViewById(rootView, R.id.standard_text);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.standardView;
      ShapeView standardView = ViewBindings.findChildViewById(rootView, R.id.standardView);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.suggest1;
      // Each lookup's result is assigned to a typed local, so a view of an unrelated class under
      // this id throws ClassCastException here rather than the missing-view error.
      ImageView suggest1 = ViewBindings.findChildViewById(rootView, R.id.suggest1);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, R.id.tv_subscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all ten checks passed; the cast requires the inflated or supplied root
      // to be a ShapeConstraintLayout, otherwise ClassCastException.
      return new PopPlayQualityBinding((ShapeConstraintLayout) rootView, high, highText, highView,
          ivClose, standard, standardText, standardView, suggest1, title, tvSubscribe);
    }
    // getResourceName converts the int id into its package:type/entry text, so the message names
    // the view, for instance one ending in id/tv_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
