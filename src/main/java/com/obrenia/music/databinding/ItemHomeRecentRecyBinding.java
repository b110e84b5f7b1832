/*
 * Binds the item_home_recent_recy layout: a LinearLayout root wrapping one RecyclerView. inflate
 * builds the tree and, when asked, adds it to a parent before calling bind. bind requires
 * recy_recent and throws a NullPointerException naming it when it is absent.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemHomeRecentRecyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns that type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyRecent;

  private ItemHomeRecentRecyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyRecent) {
    this.rootView = rootView;
    this.recyRecent = recyRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recent_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentRecyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only id the exception can ever name.
      id = R.id.recy_recent;
      RecyclerView recyRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyRecent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the RecyclerView is found; a root of another type
      // throws ClassCastException here.
      return new ItemHomeRecentRecyBinding((LinearLayout) rootView, recyRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
