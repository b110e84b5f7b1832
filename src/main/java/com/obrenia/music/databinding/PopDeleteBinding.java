/*
 * Binds pop_delete, a ShapeConstraintLayout root with three TextViews and one ShapeTextView,
 * exposed as the fields content, title, tvCancel and tvDelete. bind looks them up in that order
 * and builds the holder only when all four are present. Otherwise it throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private PopDeleteBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull ShapeTextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root; the optional addView that follows
    // does the attaching.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any lookup lands after this block, where id still holds the id that came back
    // null.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel must be a ShapeTextView, while tv_delete below only needs to be a TextView.
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopDeleteBinding((ShapeConstraintLayout) rootView, content, title, tvCancel,
          tvDelete);
    }
    // Example: if content and title are found and tv_cancel is missing, id is R.id.tv_cancel.
    // tv_delete is never looked up, and the message names tv_cancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
