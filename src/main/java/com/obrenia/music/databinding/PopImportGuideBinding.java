/*
 * Gives typed handles to the pop_import_guide layout: its ShapeConstraintLayout root and seven
 * children, including an ImageFilterView from ConstraintLayout's utils package. inflate builds the
 * tree and defers to bind. bind resolves all seven by id and either returns a complete binding or
 * throws, naming the first absent id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class PopImportGuideBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as ImageFilterView rather than ImageView, so the layout must use that class or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final ImageView youtube;

  private PopImportGuideBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivClose, @NonNull ImageFilterView logo, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvImport, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.logo = logo;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvImport = tvImport;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to place getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a source of layout params here. Attaching is done by the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content, iv_close, logo, title, tv_cancel, tv_import, youtube. The first
    // null ends the block, so a layout missing both logo and youtube reports logo.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new PopImportGuideBinding((ShapeConstraintLayout) rootView, content, ivClose, logo,
          title, tvCancel, tvImport, youtube);
    }
    // The message is built from the resource name rather than the raw integer, so it shows which
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
