/*
 * Binds the pop_loading layout, whose root is a ShapeLinearLayout, to a LottieAnimationView, a
 * ProgressBar and a TextView. inflate creates the tree and hands it to bind, which finds the three
 * children by id and builds the object only when all three exist.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopLoadingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so every instance comes from bind, which has already rejected null views.
   */
  private PopLoadingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout params from parent. Attachment follows
    // via addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view. For a layout lacking tv_progress,
    // lottie and progressBar are found first, then the break reports tv_progress.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, not a plain LinearLayout, or this cast throws
      // ClassCastException.
      return new PopLoadingBinding((ShapeLinearLayout) rootView, lottie, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
