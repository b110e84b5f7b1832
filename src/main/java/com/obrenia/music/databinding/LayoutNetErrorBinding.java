/*
 * Binds layout_net_error, a NestedScrollView root with an ImageView, a TextView and a
 * ShapeTextView, and exposes the three children as final fields. bind resolves them in the order
 * iv, tv1, tvTry. All three must exist with matching types, or bind throws before any binding is
 * created.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvTry;

  private LayoutNetErrorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv,
      @NonNull TextView tv1, @NonNull ShapeTextView tvTry) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root because attach is false. Attaching, if requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each id assignment comes before its lookup, so at a break the variable names exactly the
    // view that came back null.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_try;
      // This cast requires the tv_try view to be a ShapeTextView; a plain TextView there throws
      // ClassCastException.
      ShapeTextView tvTry = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_try);
      if (tvTry == null) {
        break missingId;
      }

      return new LayoutNetErrorBinding((NestedScrollView) rootView, iv, tv1, tvTry);
    }
    // Example: if iv and tv1 are found and tv_try is absent, id is R.id.tv_try, and
    // getResourceName turns it into that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
