/*
 * Binds the download layout, a RelativeLayout root holding an ImageView and a LottieAnimationView,
 * to typed fields. inflate builds the tree from R.layout.view_download and passes the root to
 * bind, which looks up imageView and then lottie and builds the binding only when both are
 * present.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;

public final class ViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottie;

  private ViewDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root; with true the inflater would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie;
      // A child with this id that is not a LottieAnimationView throws ClassCastException at this
      // cast, before the null check runs.
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      return new ViewDownloadBinding((RelativeLayout) rootView, imageView, lottie);
    }
    // id holds the last value assigned before the break, so if both views are missing the message
    // names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
