/*
 * Binds the pop_rename_playlist layout to typed fields: a ShapeConstraintLayout root, a
 * ShapeEditText, an ImageView, a ShapeTextView and a TextView. inflate creates the tree and always
 * finishes in bind, which can also be given a tree inflated elsewhere. bind fetches the four
 * children in order and calls the private constructor only when all exist, so none of the public
 * fields is ever null.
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

public final class PopRenamePlaylistBinding implements ViewBinding {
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

  private PopRenamePlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText editText, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvCreate) {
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
  public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and attaching is the
    // addView below.
    View root = inflater.inflate(R.layout.pop_rename_playlist, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRenamePlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed check breaks to the throw after this block, which reads the id set just before that
    // lookup. With editText present but iv_close missing, id is R.id.iv_close when the break
    // happens, and tv_cancel and tv_create are never searched.
    missingId: {
      id = R.id.editText;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel must be a ShapeTextView in this layout; the assignment casts the result, so a
      // plain TextView there throws ClassCastException. The same id is bound as a plain TextView
      // in other layouts, so each layout's view class must match its own binding.
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast needs the root to be a ShapeConstraintLayout, otherwise ClassCastException.
      return new PopRenamePlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose,
          tvCancel, tvCreate);
    }
    // getResourceName yields the package:type/entry form of id so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
