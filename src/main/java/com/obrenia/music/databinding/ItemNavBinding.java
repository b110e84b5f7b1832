/*
 * Binds the item_nav layout, whose root is a Google Mobile Ads NativeAdView, to typed fields for a
 * close image, action image, icon, body text and headline text. Unlike the other item layouts, its
 * inner ConstraintLayout is a separate child looked up by id, not the root itself. inflate builds
 * the tree and hands it to bind, which checks all six children in field order before building the
 * holder. Nothing here registers these views with the ad view.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ItemNavBinding implements ViewBinding {
  /**
   * The NativeAdView itself. getRoot returns it, so whoever adds this item to a container adds the
   * ad view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adClose;

  /**
   * A descendant found by R.id.item_nav_layout and distinct from rootView, so it can be missing
   * and is checked like any other child.
   */
  @NonNull
  public final ConstraintLayout itemNavLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  private ItemNavBinding(@NonNull NativeAdView rootView, @NonNull ImageView adClose,
      @NonNull ConstraintLayout itemNavLayout, @NonNull ImageView ivAction,
      @NonNull ImageFilterView ivIcon, @NonNull TextView tvBody, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.itemNavLayout = itemNavLayout;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params for the NativeAdView root. The addView below attaches
    // it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the checks decides which id is reported: ad_close, item_nav_layout, iv_action,
    // iv_icon, tv_body, tv_headline. The first null breaks out with id still set to it.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, R.id.ad_close);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.item_nav_layout;
      ConstraintLayout itemNavLayout = ViewBindings.findChildViewById(rootView, R.id.item_nav_layout);
      if (itemNavLayout == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, R.id.iv_action);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, R.id.tv_body);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, R.id.tv_headline);
      if (tvHeadline == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found, so a root that is not a NativeAdView
      // throws ClassCastException only at that point.
      return new ItemNavBinding((NativeAdView) rootView, adClose, itemNavLayout, ivAction, ivIcon,
          tvBody, tvHeadline);
    }
    // For example, a layout lacking tv_body leaves id at R.id.tv_body, and the message ends with
    // its resource name, of the form package:id/tv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
