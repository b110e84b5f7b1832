/*
 * Binds the ConstraintLayout root of item_album to an ImageFilterView and two TextViews, and
 * exposes the root itself again as itemAlbumLayout. inflate builds the tree and calls bind. bind
 * resolves the three children in order and throws on the first one that is absent.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout itemAlbumLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAlbumLayout, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvAlbum, @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemAlbumLayout = itemAlbumLayout;
    this.ivImage = ivImage;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because findChildViewById only searches
      // below rootView and would not return the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup.
      ConstraintLayout itemAlbumLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // id is updated before each lookup so that a break leaves it on the missing view.
      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemAlbumBinding((ConstraintLayout) rootView, itemAlbumLayout, ivImage, tvAlbum,
          tvArtist);
    }
    // Example: with iv_image present but tv_album missing, the message ends with tv_album's
    // package:type/entry name, and tv_artist is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
