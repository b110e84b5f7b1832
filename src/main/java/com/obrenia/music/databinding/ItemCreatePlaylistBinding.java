/*
 * Binds the item_create_playlist layout: a ConstraintLayout root with two ImageViews. bind stores
 * the root in both rootView and itemAddListLayout. It then looks up iv and iv_arrow in that order
 * and throws a NullPointerException naming the first one missing. inflate is the usual entry
 * point: it builds the tree, optionally attaches it, and delegates to bind.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view again, obtained by a cast in bind rather than by an id, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout itemAddListLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  private ItemCreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAddListLayout, @NonNull ImageView iv,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.itemAddListLayout = itemAddListLayout;
    this.iv = iv;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view comes back detached; with true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of another type throws ClassCastException before any
      // child lookup. id is still unassigned at this point, which is allowed because every break
      // below follows an assignment to it.
      ConstraintLayout itemAddListLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both fields end up
      // referring to one object.
      return new ItemCreatePlaylistBinding((ConstraintLayout) rootView, itemAddListLayout, iv,
          ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
