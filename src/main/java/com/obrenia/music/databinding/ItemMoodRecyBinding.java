/*
 * Wraps the item_mood_recy layout, a ConstraintLayout holding a title and a nested RecyclerView,
 * in typed fields. inflate creates the tree and delegates to bind, which verifies both children
 * and returns the holder. The RecyclerView field is only a view handle: nothing here sets its
 * adapter or layout manager.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemMoodRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyMood;

  @NonNull
  public final TextView tvTitle;

  private ItemMoodRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyMood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyMood = recyMood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its XML layout params have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mood_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, recy_mood first, so if both children are missing the error names
    // recy_mood.
    missingId: {
      id = R.id.recy_mood;
      RecyclerView recyMood = ViewBindings.findChildViewById(rootView, R.id.recy_mood);
      if (recyMood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemMoodRecyBinding((ConstraintLayout) rootView, recyMood, tvTitle);
    }
    // id still holds the failed lookup's id here. For instance, it is R.id.tv_title when the
    // RecyclerView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
