/*
 * Binds the activity_local layout: inflate creates the views from that resource and bind finds
 * three children, the app's bottom tab view, its PlayerView and a ViewPager2, casting each and
 * storing it in a public final field. Any missing child makes bind throw, so an instance always
 * carries all three.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.BottomTabLocalView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityLocalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabLocalView bottomTab;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabLocalView bottomTab, @NonNull PlayerView playerView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.playerView = playerView;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out to the error code below, with id still holding the id that lookup
    // used.
    missingId: {
      id = R.id.bottomTab;
      BottomTabLocalView bottomTab = (BottomTabLocalView) ViewBindings.findChildViewById(rootView, R.id.bottomTab);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast comes last, after all three children were found.
      return new ActivityLocalBinding((ConstraintLayout) rootView, bottomTab, playerView,
          viewpager2);
    }
    // For example, if bottomTab and viewpager2 are both absent, the first break happens with id
    // equal to R.id.bottomTab, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, when given, only shapes layout params, and attaching
    // is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
