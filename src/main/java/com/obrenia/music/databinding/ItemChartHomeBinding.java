/*
 * Gives typed access to the item_chart_home layout, whose root is a ShapeConstraintLayout. Inflate
 * builds the tree and passes its root to bind. Bind finds two children by ID and then casts the
 * root. The binding is built only when both children exist, and the root is exposed both through
 * getRoot and as the public topLayout.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemChartHomeBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final ImageFilterView ivArtist;

  public final ImageFilterView ivCharts;

  public final ShapeConstraintLayout topLayout;

  private ItemChartHomeBinding(ShapeConstraintLayout rootView,
      ImageFilterView ivArtist, ImageFilterView ivCharts,
      ShapeConstraintLayout topLayout) {
    this.rootView = rootView;
    this.ivArtist = ivArtist;
    this.ivCharts = ivCharts;
    this.topLayout = topLayout;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is returned detached, and its XML layout parameters are not
   * applied.
   */
  public static ItemChartHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChartHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here, because attaching is left to the code
    // below. That code needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chart_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChartHomeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      // iv_charts is looked up only after iv_artist is found, so if both are missing the error
      // names iv_artist.
      id = R.id.iv_charts;
      ImageFilterView ivCharts = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharts == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type throws ClassCastException. topLayout and rootView end up as the same
      // object.
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) rootView;

      return new ItemChartHomeBinding((ShapeConstraintLayout) rootView, ivArtist, ivCharts,
          topLayout);
    }
    // getResourceName turns the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
