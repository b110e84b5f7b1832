/*
 * Binds the item_artist layout to typed fields. Inflate builds the tree from the layout resource
 * and passes its root to bind. Bind finds the two required children by ID and builds the binding
 * only if both exist. The root view is exposed twice: as the private rootView behind getRoot, and
 * as the public itemArtistLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemArtistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemArtistLayout;

  public final ImageFilterView ivImage;

  public final TextView tvArtist;

  private ItemArtistBinding(ConstraintLayout rootView,
      ConstraintLayout itemArtistLayout, ImageFilterView ivImage,
      TextView tvArtist) {
    this.rootView = rootView;
    this.itemArtistLayout = itemArtistLayout;
    this.ivImage = ivImage;
    this.tvArtist = tvArtist;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, and its layout parameters from the XML are not
   * applied.
   */
  public static ItemArtistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemArtistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below instead, so the
    // view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArtistBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // before the child lookups.
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivImage, tvArtist);
    }
    // getResourceName turns the failing numeric ID into its resource name. For example, it names
    // tv_artist when iv_image was found but tv_artist was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
