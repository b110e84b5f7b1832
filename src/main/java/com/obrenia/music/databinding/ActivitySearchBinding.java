/*
 * Binds the activity_search layout. inflate builds the tree and passes its root to bind, and bind
 * can also be called on a tree that already exists. bind fetches eighteen required views by id
 * below the root in a fixed order and throws, naming the first one it cannot find; only when all
 * are present does it call the private constructor. The object then gives final, typed access to
 * an input field, image views, a RecyclerView, a ViewPager2, a PlayerView, and several containers
 * and labels.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.PlayerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. searchLayout is a separate ConstraintLayout found below
   * this root, never the root itself, because the lookups skip rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * permissionLayout and turnOn are typed as ShapeConstraintLayout and ShapeTextView, so the
   * layout must use those classes at permission_layout and turn_on.
   */
  @NonNull
  public final ShapeConstraintLayout permissionLayout;

  /**
   * The cast in bind requires the view at playerView to be a PlayerView or a subclass.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, after checking that each of the eighteen views exists. The constructor
   * copies each reference into a final field.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ShapeConstraintLayout permissionLayout,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout tipLayout,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAlbum, @NonNull TextView tvArtist,
      @NonNull TextView tvSong, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.editText = editText;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.permissionLayout = permissionLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
    this.tvSong = tvSong;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the view handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is not a ViewGroup has no children to search, so the first lookup fails and the
   * exception names editText. Each cast must match the class the layout uses at that id; a
   * mismatch throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // A break at any check skips the return and falls through to the code after the block.
    // Reaching the return means all eighteen views were found.
    missingId: {
      // id is set before each lookup, so a break leaves it at the missing view. For example, if
      // both tv_album and tv_song are absent, tv_album is reported because it is checked first.
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ShapeConstraintLayout permissionLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editText, iv, ivBack, ivClear,
          ivSearch, permissionLayout, playerView, recyclerView, searchLayout, tipLayout, toolbar,
          turnOn, tv1, tv2, tvAlbum, tvArtist, tvSong, viewpager2);
    }
    // getResourceName gives the package:type/entry form. For example, with iv_clear absent, the
    // message ends in ":id/iv_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
