/*
 * Gives typed access to the item_song row: artwork, a more image, title and artist texts, plus a
 * DownloadView, a CircularProgressBar and a ShapeView named shelter. inflate builds the tree from
 * R.layout.item_song and delegates to bind. bind fetches each child by id, throws on the first one
 * that is absent, and only then constructs the holder. The root ConstraintLayout doubles as
 * itemSongLayout, so the holder exposes the root both through getRoot and as a public field.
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

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view class from the app's own ui.view package. bind only locates it and sets no state on it.
   */
  @NonNull
  public final DownloadView downloadView;

  /**
   * Alias of rootView, filled from the same cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemSongLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final ShapeView shelter;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine references are passed by position. Several parameters share a type, such as tvArtist and
   * tvTitle, so the argument order in bind must match this list; a swap would still compile.
   */
  private ItemSongBinding(@NonNull ConstraintLayout rootView, @NonNull DownloadView downloadView,
      @NonNull ConstraintLayout itemSongLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMore, @NonNull CircularProgressBar progressbar,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.itemSongLayout = itemSongLayout;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.progressbar = progressbar;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row root only. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // downloadView is checked first, before the root cast in the next statement, so its absence is
    // reported even when the root type is wrong.
    missingId: {
      id = R.id.downloadView;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, R.id.downloadView);
      if (downloadView == null) {
        break missingId;
      }

      // The cast is unconditional: a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout itemSongLayout = (ConstraintLayout) rootView;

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

      // Lookups continue in field order, so when several children are absent only the earliest one
      // in this sequence is named.
      id = R.id.progressbar;
      CircularProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongBinding((ConstraintLayout) rootView, downloadView, itemSongLayout, ivImage,
          ivMore, progressbar, shelter, tvArtist, tvTitle);
    }
    // For example, if shelter is absent, id stays at R.id.shelter and the message ends with its
    // resource name, of the form package:id/shelter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
