/*
 * Gives typed access to the sixteen named child views of the pop_more layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and hand it to bind, which finds every required child by id and only then calls the private
 * constructor. bind also accepts a tree inflated elsewhere, provided it has the same ids and view
 * types. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout artistLayout;

  @NonNull
  public final View blank;

  @NonNull
  public final ShapeConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; because bind rejects any null lookup
   * first, every public field is non-null for the life of the object.
   */
  private PopMoreBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout artistLayout, @NonNull View blank,
      @NonNull ShapeConstraintLayout bottomLayout, @NonNull LinearLayout downloadLayout,
      @NonNull ImageView ivDownload, @NonNull ImageFilterView ivImage, @NonNull ImageView ivLike,
      @NonNull LinearLayout likeLayout, @NonNull View line, @NonNull LinearLayout saveLayout,
      @NonNull LinearLayout timerLayout, @NonNull TextView tv, @NonNull TextView tvArtist,
      @NonNull TextView tvDownload, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.artistLayout = artistLayout;
    this.blank = blank;
    this.bottomLayout = bottomLayout;
    this.downloadLayout = downloadLayout;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.line = line;
    this.saveLayout = saveLayout;
    this.timerLayout = timerLayout;
    this.tv = tv;
    this.tvArtist = tvArtist;
    this.tvDownload = tvDownload;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it
   * directly.
   */
  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which is
    // the view bind expects; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the code below it with id still holding the id
    // not found, while full success returns from inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
      // if several are absent; for example, if only iv_like were gone, the six checks before it
      // pass, id is left as R.id.iv_like, and the message names it.
      id = R.id.artist_layout;
      // The cast assumes this id sits on a LinearLayout; a view of another class with the same id
      // throws ClassCastException instead of the missing-view error.
      LinearLayout artistLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (artistLayout == null) {
        break missingId;
      }

      id = R.id.blank;
      // No cast is applied here, so any view class declared with this id is accepted; the same
      // holds for line below.
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ShapeConstraintLayout bottomLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ShapeConstraintLayout; calling bind
      // on any other view type fails here.
      return new PopMoreBinding((ShapeConstraintLayout) rootView, artistLayout, blank, bottomLayout,
          downloadLayout, ivDownload, ivImage, ivLike, likeLayout, line, saveLayout, timerLayout,
          tv, tvArtist, tvDownload, tvTimer, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
