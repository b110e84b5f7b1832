/*
 * Binds the item_home_recent layout: a ConstraintLayout row with an icon, an image, a "new added"
 * badge, a number and a title. inflate produces the tree, optionally attaches it, and forwards it
 * to bind. bind resolves the children by id in a fixed order, builds the binding when all are
 * present, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHomeRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView image;

  /**
   * This is the same object as rootView, assigned from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout itemHomeRecentLayout;

  /**
   * The layout must declare newAdded as a ShapeTextView for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeTextView newAdded;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ItemHomeRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageFilterView image, @NonNull ConstraintLayout itemHomeRecentLayout,
      @NonNull ShapeTextView newAdded, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.itemHomeRecentLayout = itemHomeRecentLayout;
    this.newAdded = newAdded;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; only an attachToParent of true with a non-null
    // parent adds it.
    View root = inflater.inflate(R.layout.item_home_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentBinding bind(@NonNull View rootView) {
    int id;
    // Order: icon, image, newAdded, number, title. If icon and title are both missing, only icon
    // is reported, since the first null ends the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast after icon and image are found, so a wrong root type surfaces as
      // ClassCastException only when those two exist.
      ConstraintLayout itemHomeRecentLayout = (ConstraintLayout) rootView;

      id = R.id.newAdded;
      ShapeTextView newAdded = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (newAdded == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeRecentBinding((ConstraintLayout) rootView, icon, image,
          itemHomeRecentLayout, newAdded, number, title);
    }
    // Turns the int id left by the failed lookup into its readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
