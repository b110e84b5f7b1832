/*
 * Wraps the ConstraintLayout root of fragment_search_song with typed references to its
 * RecyclerView and StateLayout. The inflate overloads create the tree and call bind, which finds
 * both children or throws. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;

public final class FragmentSearchSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  private FragmentSearchSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not the parent, is returned; parent still supplies
    // layout params when given.
    View root = inflater.inflate(R.layout.fragment_search_song, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSongBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id left on that view; when both views are
    // found, the return skips the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      return new FragmentSearchSongBinding((ConstraintLayout) rootView, recyclerView, state);
    }
    // Example: a tree without R.id.state yields "Missing required view with ID: " plus that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
