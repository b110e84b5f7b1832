/*
 * Binds the layout_loading_artist_detail layout, whose root must be a NestedScrollView, to a typed
 * holder. No child views are looked up, so the binding carries only that root. Both inflate
 * overloads end in bind, which null-checks the view it is given and casts it.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;

public final class LayoutLoadingArtistDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingArtistDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs. parent still supplies the root's layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_loading_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingArtistDetailBinding((NestedScrollView) rootView);
  }
}
