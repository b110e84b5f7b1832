/*
 * Wraps the inflated bottom tab layout, a LinearLayout holding three TextViews, so callers use
 * typed fields instead of id lookups. Both inflate overloads build the tree from
 * R.layout.view_bottom_tab_local and pass the root to bind. bind resolves tv_library, tv_local and
 * tv_setting in that order and calls the private constructor only when all three are found, so
 * every field of a returned binding is non-null. Code that already holds an inflated tree can call
 * bind directly.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ViewBottomTabLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvSetting;

  private ViewBottomTabLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLibrary,
      @NonNull TextView tvLocal, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvLibrary = tvLibrary;
    this.tvLocal = tvLocal;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent instead of the new
    // root. Calling with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_bottom_tab_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabLocalBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.tv_library;
      TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the exception below.
      return new ViewBottomTabLocalBinding((LinearLayout) rootView, tvLibrary, tvLocal, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
