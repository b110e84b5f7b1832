/*
 * Binds the view_bottom_tab layout: a LinearLayout root holding three TextView fields, tvDiscover,
 * tvLibrary and tvSearch. inflate creates the tree and forwards the root to bind, and bind also
 * accepts a tree inflated elsewhere. bind looks up the three children in order and builds the
 * instance only when every one exists, otherwise it throws naming the first missing id.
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

public final class ViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvSearch;

  private ViewBottomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscover,
      @NonNull TextView tvLibrary, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvDiscover = tvDiscover;
    this.tvLibrary = tvLibrary;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching is the addView
    // step.
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed check breaks to the throw below with id already set. If tv_library is absent,
    // tv_discover was found, id is R.id.tv_library, and tv_search is never searched.
    missingId: {
      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, R.id.tv_discover);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_library;
      TextView tvLibrary = ViewBindings.findChildViewById(rootView, R.id.tv_library);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // three lookups passed.
      return new ViewBottomTabBinding((LinearLayout) rootView, tvDiscover, tvLibrary, tvSearch);
    }
    // getResourceName turns the id into its package:type/entry name so the message names the
    // missing tab view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
