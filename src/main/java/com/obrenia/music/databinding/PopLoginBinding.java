/*
 * Binds the pop_login layout: a plain ConstraintLayout root holding a View, a LottieAnimationView
 * and a WebView. Both inflate paths feed bind, which locates the three children by id and fails
 * with an exception naming the first one it cannot find.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;

public final class PopLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under R.id.line is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final WebView webView;

  private PopLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LottieAnimationView loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.line = line;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the view when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last, so if both loading and webView are absent the exception names loading.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException.
      return new PopLoginBinding((ConstraintLayout) rootView, line, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
