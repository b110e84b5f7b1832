/*
 * Gives typed access to the NestedScrollView root of layout_loading_home and to nothing else.
 * Callers get the binding from inflate, or from bind on a view that is already built.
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

public final class LayoutLoadingHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingHomeBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root, not parent. The
    // addView below does the attaching after the params are set.
    View root = inflater.inflate(R.layout.layout_loading_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is some other type.
    return new LayoutLoadingHomeBinding((NestedScrollView) rootView);
  }
}
