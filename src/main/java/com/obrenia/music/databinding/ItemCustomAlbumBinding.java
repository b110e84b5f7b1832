/*
 * Binds the item_custom_album layout to typed fields for a cover image, a more icon, a red dot
 * badge, a number and a title. inflate builds and optionally attaches the tree, then calls bind.
 * bind casts the root to ConstraintLayout first, then looks up the five children by id. The first
 * id not found is named in a NullPointerException, and the fields are set only when every lookup
 * succeeds.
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

public final class ItemCustomAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so changes made through it also show on getRoot().
   */
  @NonNull
  public final ConstraintLayout itemCustomAlbum;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeTextView redDot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCustomAlbum, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMore, @NonNull ShapeTextView redDot, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCustomAlbum = itemCustomAlbum;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.redDot = redDot;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; the attach
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a failure after the labeled block can name it.
    int id;
    // Lookups run iv_image, iv_more, red_dot, tv_num, tv_title; any null breaks straight out, so
    // later ids are not checked once one is missing.
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout itemCustomAlbum = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // red_dot must be a ShapeTextView in the layout; a plain TextView under this id would fail
      // this cast.
      ShapeTextView redDot = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCustomAlbumBinding((ConstraintLayout) rootView, itemCustomAlbum, ivImage,
          ivMore, redDot, tvNum, tvTitle);
    }
    // The resource name includes package and type, for example "<package>:id/red_dot" when the
    // badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
