/*
 * Ties the activity_play_quality layout to typed references, so callers reach its views without
 * doing their own lookups. A caller gets an instance from one of the two inflate methods, which
 * build the view tree and pass its root to bind. A caller can also call bind directly on a tree
 * that already exists. bind looks up twenty required ids below the root, stops at the first one
 * that is absent and throws with that id's resource name; otherwise it passes every view it found
 * to the private constructor. Every field is final, so each reference stays fixed for the life of
 * the binding.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityPlayQualityBinding implements ViewBinding {
  /**
   * The root of the tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cellular_* and wifi_* entries are typed as ShapeConstraintLayout, so the layout must hold
   * that class or a subclass at those ids, or the cast in bind throws.
   */
  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  /**
   * suggest1 to suggest4 and tv1 to tv8 each map to the id of the same name.
   */
  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final ImageView suggest3;

  @NonNull
  public final ImageView suggest4;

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
  public final TextView tvWifi;

  @NonNull
  public final ShapeConstraintLayout wifiHigh;

  @NonNull
  public final ShapeConstraintLayout wifiStandard;

  /**
   * Only bind calls this, after every view has been checked. The constructor stores each argument
   * unchanged and does no checks of its own.
   */
  private ActivityPlayQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cellularHigh, @NonNull ShapeConstraintLayout cellularStandard,
      @NonNull ImageView ivBack, @NonNull ImageView suggest1, @NonNull ImageView suggest2,
      @NonNull ImageView suggest3, @NonNull ImageView suggest4, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvCellular, @NonNull TextView tvWifi,
      @NonNull ShapeConstraintLayout wifiHigh, @NonNull ShapeConstraintLayout wifiStandard) {
    this.rootView = rootView;
    this.cellularHigh = cellularHigh;
    this.cellularStandard = cellularStandard;
    this.ivBack = ivBack;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.suggest3 = suggest3;
    this.suggest4 = suggest4;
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
    this.tvWifi = tvWifi;
    this.wifiHigh = wifiHigh;
    this.wifiStandard = wifiStandard;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container until something adds it.
   */
  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters for the root; attachToParent decides
   * whether the root is then added to it.
   */
  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater returns the layout root
    // itself rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_play_quality, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, but
   * not rootView itself. A root that is not a ViewGroup therefore yields null on the first lookup,
   * and the call throws for cellular_high. When an id occurs twice, the first match in child order
   * is used.
   */
  @NonNull
  public static ActivityPlayQualityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Every failed check breaks out of this labelled block and skips the return, so the code after
    // the block runs only when some view is absent.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found. When several views are missing, this lookup order decides which one is reported.
      id = R.id.cellular_high;
      ShapeConstraintLayout cellularHigh = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularStandard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Reached only when all twenty views were found. The root cast happens here, after the
      // lookups, so a missing child is reported ahead of a wrong root class.
      return new ActivityPlayQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, suggest1, suggest2, suggest3, suggest4, toolbar, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tvCellular, tvWifi, wifiHigh, wifiStandard);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, with tv3
    // missing, the message ends in ":id/tv3".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
