/*
 * Holds typed references to the views of the item_album_recy_big layout so callers can use fields
 * instead of repeated ID lookups. An instance comes only from inflate or bind. Inflate builds the
 * view tree from the layout resource and hands its root to bind. Bind finds each required child by
 * ID and passes them all to the private constructor. The fields are final and set once, so a
 * binding always refers to the one view tree it was built from.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Each child field of a returned binding is non-null, because bind throws before construction if
 * any lookup fails.
 */
public final class ItemAlbumRecyBigBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root view, and this field exposes it
   * publicly with its layout type.
   */
  public final ShapeConstraintLayout itemAlbumRecyBigLayout;

  public final ImageView ivAddAll;

  public final ImageView ivBg;

  public final ImageView ivDownloadAll;

  public final ImageFilterView ivImage;

  public final ImageView ivPlayAll;

  public final View line;

  public final RecyclerView recyBigAlbum;

  public final TextView tvNum;

  public final TextView tvTitle;

  private ItemAlbumRecyBigBinding(ShapeConstraintLayout rootView,
      ShapeConstraintLayout itemAlbumRecyBigLayout, ImageView ivAddAll,
      ImageView ivBg, ImageView ivDownloadAll, ImageFilterView ivImage,
      ImageView ivPlayAll, View line, RecyclerView recyBigAlbum,
      TextView tvNum, TextView tvTitle) {
    this.rootView = rootView;
    this.itemAlbumRecyBigLayout = itemAlbumRecyBigLayout;
    this.ivAddAll = ivAddAll;
    this.ivBg = ivBg;
    this.ivDownloadAll = ivDownloadAll;
    this.ivImage = ivImage;
    this.ivPlayAll = ivPlayAll;
    this.line = line;
    this.recyBigAlbum = recyBigAlbum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, and its layout parameters from the XML are not
   * resolved against any container.
   */
  public static ItemAlbumRecyBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAlbumRecyBigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it.
    // Attaching is always left false here and done by hand below, so the inflater returns the
    // layout root, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_album_recy_big, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAlbumRecyBigBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs first, so a root of any other type fails with ClassCastException before any
      // child lookup runs.
      ShapeConstraintLayout itemAlbumRecyBigLayout = (ShapeConstraintLayout) rootView;

      id = R.id.iv_add_all;
      ImageView ivAddAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddAll == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_download_all;
      ImageView ivDownloadAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      ImageView ivPlayAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy_big_album;
      RecyclerView recyBigAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyBigAlbum == null) {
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

      return new ItemAlbumRecyBigBinding((ShapeConstraintLayout) rootView, itemAlbumRecyBigLayout,
          ivAddAll, ivBg, ivDownloadAll, ivImage, ivPlayAll, line, recyBigAlbum, tvNum, tvTitle);
    }
    // id still holds the ID whose lookup failed. For example, if iv_add_all is found but iv_bg is
    // not, the message names iv_bg, and later IDs such as tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
