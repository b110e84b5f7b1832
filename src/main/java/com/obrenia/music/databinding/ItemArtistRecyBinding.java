/*
 * Gives typed access to the item_artist_recy layout. Inflate builds the view tree and passes its
 * root to bind. Bind requires three children, found by ID in a fixed order, and only then casts
 * the root to ConstraintLayout and calls the private constructor. If any lookup fails, bind throws
 * instead of returning a binding with null fields.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemArtistRecyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final RecyclerView recyArtist;

  public final TextView tvTitle;

  private ItemArtistRecyBinding(ConstraintLayout rootView, ImageView ivArrow,
      RecyclerView recyArtist, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyArtist = recyArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, and its XML layout parameters are not applied.
   */
  public static ItemArtistRecyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemArtistRecyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and not the parent.
    // Attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.item_artist_recy, parent, false);
    // attachToParent set to true with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArtistRecyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recy_artist;
      RecyclerView recyArtist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new ItemArtistRecyBinding((ConstraintLayout) rootView, ivArrow, recyArtist, tvTitle);
    }
    // Example: if iv_arrow and recy_artist are found but tv_title is not, id holds tv_title and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
