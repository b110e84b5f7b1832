/*
 * Holds typed references to the twenty-three required views of the activity_download_quality
 * layout. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and, once all are found, hands them with the root cast to ConstraintLayout
 * to the private constructor. Four of the views are ShapeConstraintLayout, five are ImageView and
 * twelve are TextView, plus one ProgressBar and one Toolbar. If any id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Fields are public and final, so callers read views directly. There are no setters, and every
 * field is set once in the constructor.
 */
public final class ActivityDownloadQualityBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final ImageView suggest3;

  @NonNull
  public final ImageView suggest4;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ShapeConstraintLayout wifiHigh;

  @NonNull
  public final ShapeConstraintLayout wifiStandard;

  private ActivityDownloadQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cellularHigh,
      @NonNull ShapeConstraintLayout cellularStandard, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull ImageView suggest1, @NonNull ImageView suggest2,
      @NonNull ImageView suggest3, @NonNull ImageView suggest4, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tvCellular, @NonNull TextView tvStorage,
      @NonNull TextView tvWifi, @NonNull ShapeConstraintLayout wifiHigh,
      @NonNull ShapeConstraintLayout wifiStandard) {
    this.rootView = rootView;
    this.cellularHigh = cellularHigh;
    this.cellularStandard = cellularStandard;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.suggest3 = suggest3;
    this.suggest4 = suggest4;
    this.title = title;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCellular = tvCellular;
    this.tvStorage = tvStorage;
    this.tvWifi = tvWifi;
    this.wifiHigh = wifiHigh;
    this.wifiStandard = wifiStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent serves only to build
    // layout params for the root. Attachment is done by addView below, so a caller asking for it
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same tree whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadQualityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. break skips the remaining lookups
    // and the constructor call, and control falls to the throw below with id still set to the
    // failing id. For example, if tv5 is missing, tv1 through tv4 have already been found, id
    // equals R.id.tv5, and tv6 onward are never searched.
    missingId: {
      id = R.id.cellular_high;
      // findChildViewById searches the root's children and their descendants, so the root itself
      // is never matched. The cast requires the view with this id to be a ShapeConstraintLayout
      // and throws ClassCastException otherwise.
      ShapeConstraintLayout cellularHigh = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularStandard == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, so the error always reports
      // the earliest missing view in this sequence.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.suggest3;
      ImageView suggest3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest3 == null) {
        break missingId;
      }

      id = R.id.suggest4;
      ImageView suggest4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_cellular;
      TextView tvCellular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifi_high;
      ShapeConstraintLayout wifiHigh = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiHigh == null) {
        break missingId;
      }

      id = R.id.wifi_standard;
      ShapeConstraintLayout wifiStandard = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiStandard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind also requires the layout's root element
      // to be of that type.
      return new ActivityDownloadQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, progressBar, suggest1, suggest2, suggest3, suggest4, title,
          toolbar, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCellular, tvStorage, tvWifi, wifiHigh,
          wifiStandard);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message ends
    // in, for example, id/tv5 rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
