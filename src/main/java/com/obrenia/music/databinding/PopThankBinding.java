/*
 * Binds the pop_thank layout: a ConstraintLayout root holding a single LottieAnimationView.
 * inflate creates the tree and passes the root to bind, which can also take a tree inflated
 * elsewhere. bind builds the instance only when the lottie view is found, otherwise it throws
 * naming its id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;

public final class PopThankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  private PopThankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopThankBinding bind(@NonNull View rootView) {
    // Declared without a value and assigned only in the failure branch; the compiler accepts this
    // because the only path to the throw passes through that assignment.
    int id;
    missingId: {
      // With only one child the check needs no running id: a null result is the sole way to reach
      // the exception.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        id = R.id.lottie;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new PopThankBinding((ConstraintLayout) rootView, lottie);
    }
    // getResourceName gives the package:type/entry name, so the message ends with id/lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
