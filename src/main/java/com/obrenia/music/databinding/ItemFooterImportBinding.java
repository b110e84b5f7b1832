/*
 * Binds the item_footer_import layout, whose root is a ShapeConstraintLayout holding two
 * ShapeViews, an image and a title. inflate builds and optionally attaches the tree, then calls
 * bind. bind finds the children by id in order and throws a NullPointerException naming the first
 * missing one. The root is exposed both through getRoot and through itemFooterImportLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class ItemFooterImportBinding implements ViewBinding {
  /**
   * This is a ShapeConstraintLayout rather than a plain ConstraintLayout, and getRoot narrows its
   * return type to match.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ShapeView bottomView;

  @NonNull
  public final ImageView image;

  /**
   * This is the root view again, taken by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ShapeConstraintLayout itemFooterImportLayout;

  @NonNull
  public final TextView title;

  private ItemFooterImportBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ShapeView bottomView, @NonNull ImageView image,
      @NonNull ShapeConstraintLayout itemFooterImportLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomView = bottomView;
    this.image = image;
    this.itemFooterImportLayout = itemFooterImportLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only lends layout params; addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterImportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg, bottomView, image, title; the first that returns null breaks out, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ShapeView bottomView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs only after bg, bottomView and image were found, so a root of the wrong type
      // throws ClassCastException only if those three exist.
      ShapeConstraintLayout itemFooterImportLayout = (ShapeConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFooterImportBinding((ShapeConstraintLayout) rootView, bg, bottomView, image,
          itemFooterImportLayout, title);
    }
    // For a missing bottomView, the message would read "Missing required view with ID:
    // <package>:id/bottomView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
