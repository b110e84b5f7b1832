/*
 * Binds the item_download layout: a ConstraintLayout row with a cover image, a progress bar, three
 * status TextViews and a title. inflate creates the tree, attaches it only on request, and
 * delegates to bind. bind casts the root, then finds six children by id in a fixed order. It
 * builds the binding only if all six exist, and otherwise throws a NullPointerException naming the
 * first id not found.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemDownloadLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * statusDownloading, statusFailed and statusWaiting are three separate TextViews. Each must
   * exist in the layout, or bind throws before any field is set.
   */
  @NonNull
  public final TextView statusDownloading;

  @NonNull
  public final TextView statusFailed;

  @NonNull
  public final TextView statusWaiting;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances only come from bind after every lookup has returned a
   * view.
   */
  private ItemDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDownloadLayout, @NonNull ImageFilterView ivImage,
      @NonNull ProgressBar progressBar, @NonNull TextView statusDownloading,
      @NonNull TextView statusFailed, @NonNull TextView statusWaiting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemDownloadLayout = itemDownloadLayout;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.statusDownloading = statusDownloading;
    this.statusFailed = statusFailed;
    this.statusWaiting = statusWaiting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach the view; attaching is
    // decided by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_image, progressBar, status_downloading, status_failed, status_waiting,
    // tv_title. With status_failed and tv_title both gone, the message names status_failed,
    // because the break happens there.
    missingId: {
      // The cast comes before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // before any id is checked.
      ConstraintLayout itemDownloadLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_downloading;
      TextView statusDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDownloading == null) {
        break missingId;
      }

      id = R.id.status_failed;
      TextView statusFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusFailed == null) {
        break missingId;
      }

      id = R.id.status_waiting;
      TextView statusWaiting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusWaiting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDownloadBinding((ConstraintLayout) rootView, itemDownloadLayout, ivImage,
          progressBar, statusDownloading, statusFailed, statusWaiting, tvTitle);
    }
    // Resolves the failed id to its package:id/name string for the exception text; id always holds
    // an assigned value here because each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
