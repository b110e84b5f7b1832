/*
 * Binds the activity_home layout to three required children: a BottomTabView and a PlayerView from
 * the app's ui.view package, and a ViewPager2. inflate builds the tree and passes its root to
 * bind. bind looks up the children by id, casts the root to ConstraintLayout and constructs the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.BottomTabView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView bottomTab;

  /**
   * This is the PlayerView imported from the ui.view package, not the media3 PlayerView used by
   * ActivityGuideBinding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BottomTabView bottomTab,
      @NonNull PlayerView playerView, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.playerView = playerView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, and attaching is done separately by addView. As a
    // result, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if bottomTab and
    // playerView resolve but viewpager2 does not, the message names id/viewpager2.
    missingId: {
      id = R.id.bottomTab;
      BottomTabView bottomTab = (BottomTabView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTab, playerView, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
