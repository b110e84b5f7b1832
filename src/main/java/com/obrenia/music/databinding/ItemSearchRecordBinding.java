/*
 * Keeps typed references to the item_search_record layout: the root ConstraintLayout, two image
 * views named iv1 and iv2, and a title text. Callers either inflate through this class, which then
 * calls bind, or pass an already inflated view straight to bind. bind checks the three children
 * and returns an immutable holder.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout itemSearchRecordLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView title;

  private ItemSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSearchRecordLayout, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemSearchRecordLayout = itemSearchRecordLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout itemSearchRecordLayout = (ConstraintLayout) rootView;

    // The root is cast before the lookups, so a wrong root type throws ClassCastException first.
    // After that, id tracks the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchRecordBinding((ConstraintLayout) rootView, itemSearchRecordLayout, iv1,
          iv2, title);
    }
    // If, say, iv2 is missing, iv1 has already passed, id stays at R.id.iv2, and the message ends
    // with its resource name, of the form package:id/iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
