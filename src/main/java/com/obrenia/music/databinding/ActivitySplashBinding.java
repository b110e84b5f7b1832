/*
 * Binds the activity_splash layout to typed references: an image, a progress bar, a progress text
 * label and a plain view, all required children of a ConstraintLayout root. inflate builds the
 * view tree and passes the root to bind, which resolves the four ids in order and throws on the
 * first one absent.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvProgress;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar progressBar, @NonNull View topView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.iv = iv;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand afterwards, so bind gets the layout
    // root even when a parent is supplied. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topView;
      // No cast is applied, so any view type carrying the topView id satisfies this lookup.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, iv, progressBar, topView,
          tvProgress);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example, a
    // missing tv_progress yields a message ending in its resource name, in the form
    // package:id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
