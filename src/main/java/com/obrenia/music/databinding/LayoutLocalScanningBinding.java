/*
 * Binds layout_local_scanning: a ConstraintLayout root holding a LottieAnimationView and a
 * TextView, both exposed as final fields. inflate builds the tree, and bind resolves lottie first,
 * then tv. It stops at the first one missing and reports its resource name in a
 * NullPointerException.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;

public final class LayoutLocalScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tv;

  private LayoutLocalScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView tv) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. The manual addView afterwards attaches it
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_local_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalScanningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a complete set of
    // views returns from inside it.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      // Set before the lookup so that, if tv is missing, id already names it when the break runs.
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new LayoutLocalScanningBinding((ConstraintLayout) rootView, lottie, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
