/*
 * Gives typed access to the item_artist_search layout. Inflate builds the view tree and hands its
 * root to bind. Bind requires one TextView child with ID tv and a ConstraintLayout root; if either
 * is absent, it throws instead of returning a binding.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemArtistSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tv;

  private ItemArtistSearchBinding(ConstraintLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemArtistSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemArtistSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind receives the layout root and
    // not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artist_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArtistSearchBinding bind(View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-ConstraintLayout root throws
      // ClassCastException only when tv exists.
      return new ItemArtistSearchBinding((ConstraintLayout) rootView, tv);
    }
    // With a single lookup, a failure here always names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
