/*
 * Binds the item_chart_song100_recy layout to typed fields. Inflate builds the view tree and hands
 * its root to bind. Bind looks up six children by ID in a fixed order and casts the root to
 * ConstraintLayout partway through. Only when every lookup succeeds does the private constructor
 * run. A returned binding therefore has no null fields, and itemChartSong100Layout is the same
 * object as rootView.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeView;

public final class ItemChartSong100RecyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeView bg;

  public final FrameLayout frameSong100;

  /**
   * Same ConstraintLayout as rootView, because bind fills both from the one root view.
   */
  public final ConstraintLayout itemChartSong100Layout;

  public final ImageFilterView ivImage;

  public final RecyclerView recySong100;

  public final TextView title;

  public final TextView tvView;

  private ItemChartSong100RecyBinding(ConstraintLayout rootView, ShapeView bg,
      FrameLayout frameSong100, ConstraintLayout itemChartSong100Layout,
      ImageFilterView ivImage, RecyclerView recySong100,
      TextView title, TextView tvView) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong100 = frameSong100;
    this.itemChartSong100Layout = itemChartSong100Layout;
    this.ivImage = ivImage;
    this.recySong100 = recySong100;
    this.title = title;
    this.tvView = tvView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, and its layout parameters from the XML are not
   * applied.
   */
  public static ItemChartSong100RecyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChartSong100RecyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // bind depends on this, because it casts that root.
    View root = inflater.inflate(R.layout.item_chart_song100_recy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChartSong100RecyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frame_song100;
      FrameLayout frameSong100 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong100 == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing bg or frame_song100 is reported first,
      // but a root that is not a ConstraintLayout throws ClassCastException here, before iv_image
      // and the later IDs are checked.
      ConstraintLayout itemChartSong100Layout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // recy_song100 is checked after iv_image, so when both are absent the message names
      // iv_image.
      id = R.id.recy_song100;
      RecyclerView recySong100 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong100 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_view is the last lookup: it is reached only if the five earlier IDs were all found, so
      // the message names it only when it alone is missing.
      id = R.id.tv_view;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemChartSong100RecyBinding((ConstraintLayout) rootView, bg, frameSong100,
          itemChartSong100Layout, ivImage, recySong100, title, tvView);
    }
    // id still holds the ID of the first lookup that returned null. For example, if bg and
    // frame_song100 are found but iv_image is not, the message names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
