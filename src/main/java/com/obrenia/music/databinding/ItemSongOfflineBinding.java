/*
 * Gives typed access to item_song_offline, a song row with artwork, a mark image, more and select
 * images, a red dot, a progress bar, a shelter overlay, artist and title texts, and a
 * ShapeTextView named tvQuality. Unlike ItemSongBinding and ItemSongEditBinding, it has no
 * DownloadView. inflate builds the tree and calls bind. bind casts the root first, then resolves
 * ten children in field order and fails on the first absent one. The root ConstraintLayout is also
 * exposed as itemSongOfflineLayout.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemSongOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemSongOfflineLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ShapeView shelter;

  @NonNull
  public final TextView tvArtist;

  /**
   * Typed as ShapeTextView rather than TextView, so the assignment in bind casts to that class. A
   * view with id tv_quality of another type would fail with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final ShapeTextView tvQuality;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve references are passed by position, including four ImageView-typed and two
   * TextView-typed ones. The argument order in bind must follow this list, since a swap between
   * them would still compile.
   */
  private ItemSongOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSongOfflineLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMark, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull ShapeTextView tvQuality,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSongOfflineLayout = itemSongOfflineLayout;
    this.ivImage = ivImage;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvQuality = tvQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_song_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout itemSongOfflineLayout = (ConstraintLayout) rootView;

    // The root is cast before any lookup, so a wrong root type throws ClassCastException before
    // any missing child can be reported. From here on, id holds the lookup in progress.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, R.id.iv_mark);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, R.id.red_dot);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.shelter;
      ShapeView shelter = ViewBindings.findChildViewById(rootView, R.id.shelter);
      if (shelter == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      // Checked after tv_artist and before tv_title, so with both tv_quality and tv_title absent,
      // only tv_quality is reported.
      id = R.id.tv_quality;
      ShapeTextView tvQuality = ViewBindings.findChildViewById(rootView, R.id.tv_quality);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongOfflineBinding((ConstraintLayout) rootView, itemSongOfflineLayout, ivImage,
          ivMark, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist, tvQuality, tvTitle);
    }
    // For example, if iv_mark is absent, only iv_image has passed, id stays at R.id.iv_mark, and
    // the message ends with its resource name, of the form package:id/iv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
