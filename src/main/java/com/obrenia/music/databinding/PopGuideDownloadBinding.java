/*
 * Wraps the pop_guide_download layout, whose root is a LinearLayout, and exposes that same root a
 * second time as guideView; no child lookup happens.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;

public final class PopGuideDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideView;

  private PopGuideDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_guide_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideDownloadBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check bind would return a binding with null
    // fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    // rootView and guideView refer to the same object. A root that is not a LinearLayout fails at
    // the cast above with ClassCastException.
    return new PopGuideDownloadBinding((LinearLayout) rootView, linearLayout);
  }
}
