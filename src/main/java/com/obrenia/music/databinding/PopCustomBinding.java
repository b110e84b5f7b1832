/*
 * Binds pop_custom, a ShapeConstraintLayout root with two LinearLayouts, an ImageFilterView, a
 * plain View and two TextViews, all exposed as final fields. bind looks them up in the order
 * delete_layout, iv_image, line, rename_layout, tv_artist, tv_title. The first null result stops
 * the search and is reported by resource name, and the holder is built only when all six are
 * found.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopCustomBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageFilterView ivImage;

  /**
   * Typed only as View, so any widget carrying the line id satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private PopCustomBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageFilterView ivImage, @NonNull View line,
      @NonNull LinearLayout renameLayout, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivImage = ivImage;
    this.line = line;
    this.renameLayout = renameLayout;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated ShapeConstraintLayout is returned. The addView below
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup shares the single throw after this block; id tells it which view was missing.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.delete_layout);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this lookup can only fail by returning null, never by a type
      // mismatch.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.rename_layout;
      LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rename_layout);
      if (renameLayout == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCustomBinding((ShapeConstraintLayout) rootView, deleteLayout, ivImage, line,
          renameLayout, tvArtist, tvTitle);
    }
    // Example: if the first three views are found and rename_layout is null, id is
    // R.id.rename_layout. The last two lookups never run, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
