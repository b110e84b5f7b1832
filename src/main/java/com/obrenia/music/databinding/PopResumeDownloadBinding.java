/*
 * Binds the pop_resume_download layout: a ShapeConstraintLayout root and three TextView fields,
 * named tv, tvCancel and tvContinue. Both inflate overloads build the tree from the layout and
 * pass its root to bind, and bind also accepts a tree inflated elsewhere. bind checks the three
 * children in order and builds the instance only when each is present, throwing with the first
 * missing id otherwise.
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

public final class PopResumeDownloadBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  private PopResumeDownloadBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvCancel, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResumeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root is detached and lacks container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResumeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView instead,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_resume_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResumeDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null result breaks to the throw below with id already set. If tv_cancel is absent, tv
    // has been found, id holds R.id.tv_cancel, and tv_continue is never looked up.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      // Cast requires a ShapeConstraintLayout root; any other type throws ClassCastException.
      return new PopResumeDownloadBinding((ShapeConstraintLayout) rootView, tv, tvCancel,
          tvContinue);
    }
    // Builds the message from the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
