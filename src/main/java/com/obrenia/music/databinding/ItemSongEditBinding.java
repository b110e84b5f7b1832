/*
 * Gives typed access to item_song_edit, a song row that adds a selection image, a red dot image
 * and a number text to the artwork, more image, title, artist, download view, progress bar and
 * shelter overlay. inflate creates the tree and calls bind. bind resolves ten children by id in
 * field order, fails fast on the first absent one, and then builds an immutable holder. The root
 * ConstraintLayout is also exposed as itemSongEditLayout, so the root can be reached through that
 * field or through getRoot.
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
import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.obrenia.music.ui.view.DownloadView;

public final class ItemSongEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadView downloadView;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout itemSongEditLayout;

  @NonNull
  public final ImageFilterView ivImage;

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

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve references are passed by position, with three ImageView and three TextView parameters
   * among them. The argument order in bind must match this list exactly, since a swap between
   * same-typed views would still compile.
   */
  private ItemSongEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadView downloadView, @NonNull ConstraintLayout itemSongEditLayout,
      @NonNull ImageFilterView ivImage, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.itemSongEditLayout = itemSongEditLayout;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root is created detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_song_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // downloadView is looked up before the root cast, so its absence is reported even when the
    // root type is wrong.
    missingId: {
      id = R.id.downloadView;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, R.id.downloadView);
      if (downloadView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before any of the
      // remaining children are checked.
      ConstraintLayout itemSongEditLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // iv_select, red_dot and tv_number are the checks this layout adds on top of the ids it
      // shares with ItemSongBinding: downloadView, iv_image, iv_more, progressbar, shelter,
      // tv_artist and tv_title.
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongEditBinding((ConstraintLayout) rootView, downloadView, itemSongEditLayout,
          ivImage, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist, tvNumber, tvTitle);
    }
    // For example, a layout without tv_number passes the first eight checks, breaks with id at
    // R.id.tv_number, and the message ends with its resource name, of the form
    // package:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
