/*
 * Binds the item_youtube_playlist layout: an ImageFilterView and two text views, num and title,
 * inside a ShapeConstraintLayout root. bind checks the children in the order image, num, title,
 * and exposes the root both through getRoot and through itemYoutubePlaylistLayout. inflate always
 * routes through bind, so a layout change that drops or renames one of these ids surfaces as an
 * exception at inflate time.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemYoutubePlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  /**
   * Same view as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ShapeConstraintLayout itemYoutubePlaylistLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private ItemYoutubePlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView image,
      @NonNull ShapeConstraintLayout itemYoutubePlaylistLayout, @NonNull TextView num,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemYoutubePlaylistLayout = itemYoutubePlaylistLayout;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youtube_playlist, parent, false);
    // With attachToParent true the caller must pass a parent; the root is added to it after
    // inflation, and bind still receives the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubePlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root of the wrong type fails after image is
      // found but before num and title are checked.
      ShapeConstraintLayout itemYoutubePlaylistLayout = (ShapeConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemYoutubePlaylistBinding((ShapeConstraintLayout) rootView, image,
          itemYoutubePlaylistLayout, num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
