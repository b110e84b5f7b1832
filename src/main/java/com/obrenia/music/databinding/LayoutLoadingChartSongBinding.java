/*
 * Wraps the NestedScrollView root of layout_loading_chart_song. bind is the single place a binding
 * is created, and inflate only supplies it with a freshly built view.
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

public final class LayoutLoadingChartSongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingChartSongBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so layout_
    // attributes on the root are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_chart_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding bind(@NonNull View rootView) {
    // The runtime check backs the @NonNull annotation: a null argument fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingChartSongBinding((NestedScrollView) rootView);
  }
}
