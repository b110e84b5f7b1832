/*
 * Binds the item_associate layout to typed fields. Inflate builds the view tree and passes its
 * root to bind. Bind casts the root, then looks up three children by ID in order. The private
 * constructor runs only if all three are found. The root appears both as rootView behind getRoot
 * and as the public itemAssociateLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemAssociateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemAssociateLayout;

  public final ImageView iv1;

  public final ImageView iv2;

  public final TextView tv;

  private ItemAssociateBinding(ConstraintLayout rootView,
      ConstraintLayout itemAssociateLayout, ImageView iv1,
      ImageView iv2, TextView tv) {
    this.rootView = rootView;
    this.itemAssociateLayout = itemAssociateLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv = tv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, and its XML layout parameters are not applied.
   */
  public static ItemAssociateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAssociateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. When attachToParent is true, it
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAssociateBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of another type throws ClassCastException
      // even if all children exist.
      ConstraintLayout itemAssociateLayout = (ConstraintLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // iv2 is looked up only after iv1 is found, so if both are missing the error names iv1.
      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemAssociateBinding((ConstraintLayout) rootView, itemAssociateLayout, iv1, iv2,
          tv);
    }
    // id holds whichever ID failed last, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
