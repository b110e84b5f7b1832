/*
 * Binds the item_chart_song50_recy layout to typed view fields. The inflate methods build the view
 * tree without attaching it, add it to a parent if asked, and pass the root to bind. bind looks up
 * five children by id in a fixed order and casts the root to ConstraintLayout before building the
 * immutable binding. The first id that cannot be found ends the lookups and is named in a
 * NullPointerException. Callers then reach the background, frame, image, list and title through
 * the public fields, and the root through getRoot.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeView;

public final class ItemChartSong50RecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final FrameLayout frameSong50;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemChartSong50Layout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final RecyclerView recySong50;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already found all
   * five children.
   */
  private ItemChartSong50RecyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull FrameLayout frameSong50, @NonNull ConstraintLayout itemChartSong50Layout,
      @NonNull ImageFilterView ivImage, @NonNull RecyclerView recySong50,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong50 = frameSong50;
    this.itemChartSong50Layout = itemChartSong50Layout;
    this.ivImage = ivImage;
    this.recySong50 = recySong50;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can supply layout params; attaching is done in
   * the next step. When attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_song50_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSong50RecyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // A break skips the return and falls through to the throw. Lookups run bg, frame_song50,
    // iv_image, recy_song50, tv_title, so if iv_image and tv_title are both absent, only iv_image
    // is reported.
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frame_song50;
      FrameLayout frameSong50 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong50 == null) {
        break missingId;
      }

      // The cast runs after the bg and frame lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once those two have been found.
      ConstraintLayout itemChartSong50Layout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recy_song50;
      RecyclerView recySong50 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong50 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChartSong50RecyBinding((ConstraintLayout) rootView, bg, frameSong50,
          itemChartSong50Layout, ivImage, recySong50, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
