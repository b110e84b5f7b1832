/*
 * Wraps the view tree of the library screen layout and holds typed references to fifteen of its
 * child views, each found by id once, so callers can reach them without looking them up again. A
 * caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or passes an existing root view straight to bind. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Because of that, a returned
 * binding always has every field set. The root must be a ConstraintLayout, because bind casts it
 * to one.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeView likeView;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final ShapeTextView likedRed;

  @NonNull
  public final ShapeTextView name;

  @NonNull
  public final ShapeTextView offlineRed;

  @NonNull
  public final ShapeView offlineView;

  @NonNull
  public final ImageView popDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final ShapeTextView youtube;

  /**
   * Private, so an instance can only come from bind, which passes in views it has already checked
   * against null.
   */
  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull Group group, @NonNull ImageView ivSetting, @NonNull ShapeView likeView,
      @NonNull ImageView liked, @NonNull ShapeTextView likedRed, @NonNull ShapeTextView name,
      @NonNull ShapeTextView offlineRed, @NonNull ShapeView offlineView,
      @NonNull ImageView popDownload, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvOffline, @NonNull ShapeTextView youtube) {
    this.rootView = rootView;
    this.banner = banner;
    this.group = group;
    this.ivSetting = ivSetting;
    this.likeView = likeView;
    this.liked = liked;
    this.likedRed = likedRed;
    this.name = name;
    this.offlineRed = offlineRed;
    this.offlineView = offlineView;
    this.popDownload = popDownload;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOffline = tvOffline;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root belongs to no container, and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets a given parent supply the root's layout parameters
    // without adding it; the addView below attaches it only on request, and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup jumps to the same error path after this block; reaching the return at
    // its end means all fifteen lookups succeeded.
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the variable, so a view under this id that is not an
      // ImageView fails with a ClassCastException here rather than reaching the null check.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both group and toolbar were missing, id
      // would still hold R.id.group at the break, so only group is named and later ids are never
      // checked.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.likeView;
      ShapeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.liked;
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.liked_red;
      ShapeTextView likedRed = ViewBindings.findChildViewById(rootView, id);
      if (likedRed == null) {
        break missingId;
      }

      id = R.id.name;
      ShapeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offline_red;
      ShapeTextView offlineRed = ViewBindings.findChildViewById(rootView, id);
      if (offlineRed == null) {
        break missingId;
      }

      id = R.id.offlineView;
      ShapeView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.pop_download;
      ImageView popDownload = ViewBindings.findChildViewById(rootView, id);
      if (popDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.youtube;
      ShapeTextView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the layout's root is not a ConstraintLayout,
      // even if every child was found.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, banner, group, ivSetting,
          likeView, liked, likedRed, name, offlineRed, offlineView, popDownload, recyclerView, title,
          toolbar, tvOffline, youtube);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind without building any binding, because the constructor call sits inside the block
    // that was exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
