/*
 * Gives typed access to the RecyclerView and StateLayout under the ConstraintLayout root of
 * fragment_search_artist. Either inflate overload inflates the layout and delegates to bind, which
 * resolves both children once. The resulting binding's fields never change afterward.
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

public final class FragmentSearchArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  private FragmentSearchArtistBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates without layout params from a container, so root layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_artist, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArtistBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then holds the id whose lookup returned
    // null, for example R.id.state if recyclerView was found.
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

      return new FragmentSearchArtistBinding((ConstraintLayout) rootView, recyclerView, state);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
