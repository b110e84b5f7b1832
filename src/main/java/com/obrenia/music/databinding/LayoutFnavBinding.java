/*
 * Binds layout_fnav, a ConstraintLayout whose nine required children are a nested ad_layout
 * container, a close icon, an ImageFilterView icon, two FrameLayout slots mediaView and
 * options_view, a Button tv_action, a body text and two ShapeTextViews for headline and time.
 * inflate hands the fresh tree to bind, which finds each child by id in that order and throws on
 * the first one absent, so a binding exists only when all nine were found. The binding holds final
 * references and no other state; callers read the public fields to fill or wire the views.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutFnavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView; findChildViewById searches
   * below the root, so it and the views inside it are found the same way.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final FrameLayout optionsView;

  /**
   * Declared as Button, so the layout's tv_action must be a Button or subclass; the generic lookup
   * casts to this declared type.
   */
  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final ShapeTextView tvHeadline;

  @NonNull
  public final ShapeTextView tvTime;

  private LayoutFnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivIcon, @NonNull FrameLayout mediaView,
      @NonNull FrameLayout optionsView, @NonNull Button tvAction, @NonNull TextView tvBody,
      @NonNull ShapeTextView tvHeadline, @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.mediaView = mediaView;
    this.optionsView = optionsView;
    this.tvAction = tvAction;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; with attachToParent false the inflater does not add the root, and
    // addView below does so only on request.
    View root = inflater.inflate(R.layout.layout_fnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFnavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Nine lookups in fixed order; e.g. with mediaView and tv_time both absent, the block breaks
    // at mediaView and only that name is reported.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, R.id.mediaView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, R.id.options_view);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      Button tvAction = ViewBindings.findChildViewById(rootView, R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, R.id.tv_body);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      ShapeTextView tvHeadline = ViewBindings.findChildViewById(rootView, R.id.tv_headline);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutFnavBinding((ConstraintLayout) rootView, adLayout, ivClose, ivIcon,
          mediaView, optionsView, tvAction, tvBody, tvHeadline, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
