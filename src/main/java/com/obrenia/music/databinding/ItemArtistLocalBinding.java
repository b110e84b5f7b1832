/*
 * Binds the item_artist_local layout to typed fields. Inflate creates the view tree and hands its
 * root to bind. Bind checks the root type, then looks up three children by ID in a fixed order.
 * The private constructor runs only when all three are found, so a returned binding never has a
 * null child field; otherwise bind throws and no binding is produced.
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

public final class ItemArtistLocalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind sets both from the one root.
   */
  public final ConstraintLayout itemArtistLocalLayout;

  public final ImageFilterView ivArtist;

  public final TextView tvNum;

  public final TextView tvTitle;

  private ItemArtistLocalBinding(ConstraintLayout rootView,
      ConstraintLayout itemArtistLocalLayout, ImageFilterView ivArtist,
      TextView tvNum, TextView tvTitle) {
    this.rootView = rootView;
    this.itemArtistLocalLayout = itemArtistLocalLayout;
    this.ivArtist = ivArtist;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemArtistLocalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemArtistLocalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters suited to
    // parent, while the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.item_artist_local, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArtistLocalBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout itemArtistLocalLayout = (ConstraintLayout) rootView;

      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      // tv_num is checked only after iv_artist is found, so when both are missing the error names
      // iv_artist.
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

      return new ItemArtistLocalBinding((ConstraintLayout) rootView, itemArtistLocalLayout,
          ivArtist, tvNum, tvTitle);
    }
    // The resource name of the failing ID becomes part of the exception message, so the log shows
    // which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
