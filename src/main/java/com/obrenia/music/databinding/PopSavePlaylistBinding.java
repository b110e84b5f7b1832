/*
 * Binds the pop_save_playlist layout: a ShapeConstraintLayout root, a plain View, a second
 * ShapeConstraintLayout, an ImageView and a RecyclerView, all in final fields. inflate creates the
 * tree and passes the root to bind; bind also works on a tree inflated elsewhere. bind resolves
 * the four children in a fixed order and calls the private constructor only when every one exists,
 * so no field is null afterwards.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopSavePlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed as a plain View, so any class under this id passes; only its presence is checked.
   */
  @NonNull
  public final View blank;

  /**
   * A separate descendant found by its own id, not the root, even though both are
   * ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout bottomLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private PopSavePlaylistBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View blank,
      @NonNull ShapeConstraintLayout bottomLayout, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blank = blank;
    this.bottomLayout = bottomLayout;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_save_playlist, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSavePlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed check breaks to the throw below with id set to the view just searched. If
    // bottom_layout is missing, blank was found, id is R.id.bottom_layout, and iv_close and
    // recyclerView are never looked up.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, R.id.blank);
      if (blank == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ShapeConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ShapeConstraintLayout for this cast; another type throws
      // ClassCastException.
      return new PopSavePlaylistBinding((ShapeConstraintLayout) rootView, blank, bottomLayout,
          ivClose, recyclerView);
    }
    // getResourceName produces the package:type/entry name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
