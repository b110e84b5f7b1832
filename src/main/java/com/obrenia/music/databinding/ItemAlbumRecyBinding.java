/*
 * Gives typed access to the item_album_recy layout. Inflate builds the view tree and hands its
 * root to bind. Bind looks up three children by ID and, only when all are present, passes them
 * with the root to the private constructor. The root must be a ConstraintLayout, and that cast
 * happens only after all three lookups succeed, so a missing child is reported before a wrong root
 * type.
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

public final class ItemAlbumRecyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final RecyclerView recyAlbum;

  public final TextView tvTitle;

  private ItemAlbumRecyBinding(ConstraintLayout rootView, ImageView ivArrow,
      RecyclerView recyAlbum, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyAlbum = recyAlbum;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and its XML layout parameters are not applied.
   */
  public static ItemAlbumRecyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAlbumRecyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root rather than the
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_album_recy, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAlbumRecyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recy_album;
      RecyclerView recyAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new ItemAlbumRecyBinding((ConstraintLayout) rootView, ivArrow, recyAlbum, tvTitle);
    }
    // Example: with iv_arrow present and recy_album absent, id holds recy_album, so the message
    // names it and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
