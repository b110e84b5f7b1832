/*
 * Binds the ConstraintLayout root of item_about to an ExpandableTextView and a TextView. inflate
 * builds the tree and calls bind, which finds both children or throws an exception naming the
 * missing one.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView tvAbout;

  @NonNull
  public final TextView tvTitle;

  private ItemAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableTextView tvAbout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, tv_about then tv_title, so a break names the first child
    // that findChildViewById could not find among rootView's descendants.
    missingId: {
      id = R.id.tv_about;
      ExpandableTextView tvAbout = (ExpandableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_about);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAboutBinding((ConstraintLayout) rootView, tvAbout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
