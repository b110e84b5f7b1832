/*
 * Binds the item_latest layout: a ConstraintLayout with an inner ShapeView, a CD image and two
 * TextViews for time and title. inflate builds and optionally attaches the tree, then calls bind.
 * bind finds four children by id in a fixed order and casts the root only when it constructs the
 * binding. A missing child ends the lookups with a NullPointerException naming its id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeView;

public final class ItemLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * innerView must be a ShapeView in the layout, or the cast in bind fails.
   */
  @NonNull
  public final ShapeView innerView;

  @NonNull
  public final ImageFilterView ivCd;

  @NonNull
  public final TextView latestTime;

  @NonNull
  public final TextView latestTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after all four lookups
   * return non-null.
   */
  private ItemLatestBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView innerView,
      @NonNull ImageFilterView ivCd, @NonNull TextView latestTime, @NonNull TextView latestTitle) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.ivCd = ivCd;
    this.latestTime = latestTime;
    this.latestTitle = latestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent would make
    // addView fail.
    View root = inflater.inflate(R.layout.item_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestBinding bind(@NonNull View rootView) {
    int id;
    // Checks run innerView, iv_cd, latest_time, latest_title. A null at any step breaks out with
    // id set to that step, and the later steps are skipped.
    missingId: {
      id = R.id.innerView;
      ShapeView innerView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.iv_cd;
      ImageFilterView ivCd = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCd == null) {
        break missingId;
      }

      id = R.id.latest_time;
      TextView latestTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestTime == null) {
        break missingId;
      }

      id = R.id.latest_title;
      TextView latestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestTitle == null) {
        break missingId;
      }

      // Unlike some layouts, this one has no field that repeats the root; the only root cast is
      // here, after every child has been found.
      return new ItemLatestBinding((ConstraintLayout) rootView, innerView, ivCd, latestTime,
          latestTitle);
    }
    // Builds the message from the full resource name, for example "<package>:id/latest_time" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
