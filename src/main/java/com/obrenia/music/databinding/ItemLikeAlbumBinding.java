/*
 * Holds typed references to the views of the item_like_album layout, so callers do not repeat id
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind checks that the
 * image, like icon, number and title children all exist, then builds the holder. bind can also be
 * called directly on a view inflated elsewhere. The root must be a ConstraintLayout, and every
 * reference is final, so one instance stays tied to one view tree.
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

public final class ItemLikeAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both. This gives callers a
   * public handle on the root layout.
   */
  @NonNull
  public final ConstraintLayout itemLikeAlbum;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemLikeAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLikeAlbum, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivLike, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLikeAlbum = itemLikeAlbum;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML get no container to apply to, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // the explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_like_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout itemLikeAlbum = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view error. After that, id always holds the
    // id being tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLikeAlbumBinding((ConstraintLayout) rootView, itemLikeAlbum, ivImage, ivLike,
          tvNum, tvTitle);
    }
    // For example, if tv_num is absent, the break leaves id at R.id.tv_num and the message ends
    // with its full resource name, of the form package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
