/*
 * Binds the activity_import layout: inflate builds the view tree from that resource and passes its
 * root to bind, which finds seven children by id, casts each to its widget type and stores them in
 * public final fields next to the root. bind throws as soon as a lookup fails, so any instance
 * that exists has every field set. getRoot hands back the same ConstraintLayout that bind was
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;

public final class ActivityImportBinding implements ViewBinding {

  /**
   * Holds the view passed to bind; the cast to ConstraintLayout runs only after every child is
   * found, and a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvImport;

  private ActivityImportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.state = state;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvImport = tvImport;
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the one error path below. Because id
    // is assigned just before each lookup, it always holds the id that was being sought when the
    // break ran.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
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

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_import);
      if (tvImport == null) {
        break missingId;
      }

      return new ActivityImportBinding((ConstraintLayout) rootView, ivBack, recyclerView, state,
          title, toolbar, tvBack, tvImport);
    }
    // Reached only by a break. For example, if the state view is absent, id still equals
    // R.id.state, so the message carries that resource's name, and title, toolbar and the views
    // after them are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params here, and
    // the add is done by hand in the next step before binding.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
