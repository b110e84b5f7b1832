/*
 * Binds the activity_guide layout. inflate builds the tree, and bind resolves five required
 * children: an ImageView, three TextView fields and a media3 PlayerView. It then casts the root to
 * ConstraintLayout and calls the private constructor. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * This field is the androidx.media3.ui PlayerView, not the PlayerView from the app's ui.view
   * package.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStart;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull PlayerView playerView, @NonNull TextView tv1,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.playerView = playerView;
    this.tv1 = tv1;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, leaving that view's id in id
    // for the error below. For example, id is R.id.playerView if logo and name exist but
    // playerView does not.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, logo, name, playerView, tv1,
          tvStart);
    }
    // getResourceName yields the readable name for id, so in the case above the message ends in
    // id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
