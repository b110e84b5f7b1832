/*
 * Binds the CoordinatorLayout root of fragment_search to eleven child views: a
 * CollapsingToolbarLayout, an ImageView, a RecyclerView, a ShapeLinearLayout, a StateLayout, a
 * ShapeConstraintLayout, three TextViews, a Toolbar and a ShapeTextView. inflate builds the tree
 * and calls bind, which looks up the children in a fixed order and stops at the first one missing.
 * The binding holds final references, so it stays tied to the one view tree it was built from.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShapeConstraintLayout tipLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout searchLayout,
      @NonNull StateLayout state, @NonNull ShapeConstraintLayout tipLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.collBar = collBar;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.state = state;
    this.tipLayout = tipLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the first child not
    // found and later children are not checked. findChildViewById searches below rootView, never
    // rootView itself.
    missingId: {
      id = R.id.collBar;
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collBar);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      // The layout id uses underscores (tip_layout) while the field is camel case; the lookup must
      // use the layout id.
      id = R.id.tip_layout;
      ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.turn_on);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a CoordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, collBar, iv, recyclerView,
          searchLayout, state, tipLayout, title, toolbar, turnOn, tv1, tv2);
    }
    // Example: if all views up to toolbar exist but turn_on is missing, id is R.id.turn_on and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
