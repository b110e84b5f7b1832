/*
 * Gives typed access to the four named child views of the pop_new_playlist layout: an edit field,
 * a close image and two text views. The inflate overloads create the view tree and pass it to
 * bind, which looks up every child by id and builds the instance only when all are found.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class PopNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  private PopNewPlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText editText, @NonNull ImageView ivClose, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value, so bind
    // receives the layout root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id naming the view that was absent, skipping
    // the constructor so that no partly filled binding is ever made.
    missingId: {
      // Order matters for the report: if only tv_create were absent, the three lookups before it
      // pass, id ends as R.id.tv_create, and the message names it.
      id = R.id.editText;
      ShapeEditText editText = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout.
      return new PopNewPlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose,
          tvCancel, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
