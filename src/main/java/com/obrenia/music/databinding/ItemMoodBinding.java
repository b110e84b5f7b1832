/*
 * Holds typed references to the item_mood views, whose root is a ShapeConstraintLayout from the
 * hjq shape library. The inflate overloads build the tree and pass it to bind. bind requires a
 * colorView and a tv_title child and wraps them, together with the root, in one immutable holder.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView colorView;

  /**
   * Alias of rootView: bind fills both from the same cast root.
   */
  @NonNull
  public final ShapeConstraintLayout itemMoodLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemMoodBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView colorView,
      @NonNull ShapeConstraintLayout itemMoodLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.itemMoodLayout = itemMoodLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional addView does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The root is cast only after colorView is found, so a missing colorView is reported as a
    // missing view even when the root type is wrong. If colorView is present, a wrong root type
    // throws ClassCastException before tv_title is checked.
    missingId: {
      id = R.id.colorView;
      ShapeView colorView = ViewBindings.findChildViewById(rootView, R.id.colorView);
      if (colorView == null) {
        break missingId;
      }

      ShapeConstraintLayout itemMoodLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoodBinding((ShapeConstraintLayout) rootView, colorView, itemMoodLayout,
          tvTitle);
    }
    // Reached only by a break. id then names the lookup that returned null, for example
    // R.id.tv_title when colorView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
