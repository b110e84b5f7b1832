/*
 * Binds the activity_mood_list layout: inflate builds the tree from that resource and bind finds
 * seven children, among them a toolbar with back and search icons, a title, a StateLayout, a
 * RecyclerView and the app's PlayerView. Each is cast and kept in a public final field. bind
 * returns only when every lookup succeeds and otherwise throws with the first missing id's name.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivityMoodListBinding implements ViewBinding {

  /**
   * The View received by bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoodListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null from any lookup breaks out of this labeled block; id was set just before that lookup,
    // so it names the missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      // Cast to the app's PlayerView; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMoodListBinding((ConstraintLayout) rootView, ivBack, ivSearch, playerView,
          recyclerView, state, title, toolbar);
    }
    // For example, if recyclerView is missing, id equals R.id.recyclerView at the break,
    // getResourceName turns it into its full resource name for the message, and state, title and
    // toolbar are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries only the layout params from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with a parent given, the inflater still derives layout params
    // from it, and the add follows by hand.
    View root = inflater.inflate(R.layout.activity_mood_list, parent, false);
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
