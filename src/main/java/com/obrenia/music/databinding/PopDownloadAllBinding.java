/*
 * Gives typed access to the pop_download_all layout: the root plus the title, tvNo and tvYes
 * views. Either inflate path builds the view tree and passes it to bind. bind looks each child up
 * once by id and stores it in a final field, so the object only mirrors views of that one tree.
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
import com.hjq.shape.view.ShapeTextView;

public final class PopDownloadAllBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopDownloadAllBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView title,
      @NonNull ShapeTextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.title = title;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The addView below
    // does the attaching, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_download_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadAllBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, if tv_no
    // is absent, the message names the tv_no resource.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ShapeConstraintLayout.
      return new PopDownloadAllBinding((ShapeConstraintLayout) rootView, title, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
