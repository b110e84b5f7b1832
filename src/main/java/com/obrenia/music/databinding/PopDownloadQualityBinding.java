/*
 * Holds typed references to fifteen child views of the pop_download_quality layout and its
 * ShapeConstraintLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * resolves every child by id in a fixed sequence and constructs the object only once all fifteen
 * are found. The fields are final and never reassigned, so each instance stays tied to the one
 * tree it was bound from; binding a fresh tree means calling bind again.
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

public final class PopDownloadQualityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ShapeConstraintLayout rather than plain View.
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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final ShapeView standardView;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private because bind is the only place that builds an instance, and it passes only views it
   * has already checked for null.
   */
  private PopDownloadQualityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView high, @NonNull TextView highText, @NonNull ShapeView highView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull TextView standard,
      @NonNull TextView standardText, @NonNull ShapeView standardView,
      @NonNull ImageView suggest1, @NonNull ImageView suggest2, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView tvCreate, @NonNull TextView tvStorage,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.high = high;
    this.highText = highText;
    this.highView = highView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.standard = standard;
    this.standardText = standardText;
    this.standardView = standardView;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.title = title;
    this.title2 = title2;
    this.tvCreate = tvCreate;
    this.tvStorage = tvStorage;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent only lets layout params be built from it. If
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_download_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadQualityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order listed, and the first null wins. id is overwritten before each
    // lookup and the break happens at the first failure, so if both iv_close and tv_storage were
    // absent, only iv_close would be reported.
    missingId: {
      id = R.id.high;
      TextView high = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.high_text;
      TextView highText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.highView;
      ShapeView highView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_text;
      TextView standardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.standardView;
      ShapeView standardView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is some other type, and each child cast above does the same if a
      // view's class differs.
      return new PopDownloadQualityBinding((ShapeConstraintLayout) rootView, high, highText,
          highView, ivClose, progressBar, standard, standardText, standardView, suggest1, suggest2,
          title, title2, tvCreate, tvStorage, tvSubscribe);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
