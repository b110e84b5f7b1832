/*
 * Binds the item_chart_artist layout to typed fields. Inflate creates the view tree and hands its
 * root to bind. Bind casts the root, then finds two children by ID. Only when both are present
 * does it build the binding, whose itemArtistLayout and rootView are the same ConstraintLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemChartArtistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemArtistLayout;

  public final ImageFilterView ivArtist;

  public final TextView tvArtist;

  private ItemChartArtistBinding(ConstraintLayout rootView,
      ConstraintLayout itemArtistLayout, ImageFilterView ivArtist,
      TextView tvArtist) {
    this.rootView = rootView;
    this.itemArtistLayout = itemArtistLayout;
    this.ivArtist = ivArtist;
    this.tvArtist = tvArtist;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, and its layout parameters from the XML are not
   * applied.
   */
  public static ItemChartArtistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChartArtistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root, which is what bind
    // needs. Any attaching happens below.
    View root = inflater.inflate(R.layout.item_chart_artist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChartArtistBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before the
      // child lookups.
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;

      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemChartArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivArtist,
          tvArtist);
    }
    // Example: if iv_artist is found but tv_artist is not, id holds tv_artist and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
