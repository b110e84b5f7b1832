/*
 * Holds typed references to eight child views of the local screen layout, among them a ViewPager2,
 * a Toolbar, four ShapeTextViews and a LinearLayout, plus the ConstraintLayout root. Both inflate
 * methods inflate the fragment_local layout and pass the result to bind. bind resolves each id in
 * field order and stops at the first one not found, throwing a NullPointerException that names it.
 * Because the constructor is private and is called only after all eight lookups succeed, every
 * binding a caller holds has all of its fields non-null.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatingBtn;

  @NonNull
  public final LinearLayout noPermissionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAlbum;

  @NonNull
  public final ShapeTextView tvArtist;

  @NonNull
  public final ShapeTextView tvRequest;

  @NonNull
  public final ShapeTextView tvSong;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView floatingBtn,
      @NonNull LinearLayout noPermissionLayout, @NonNull Toolbar toolbar,
      @NonNull ShapeTextView tvAlbum, @NonNull ShapeTextView tvArtist,
      @NonNull ShapeTextView tvRequest, @NonNull ShapeTextView tvSong,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.noPermissionLayout = noPermissionLayout;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
    this.tvRequest = tvRequest;
    this.tvSong = tvSong;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no container and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets a given parent lend its layout parameters to the
    // root without adding it. The explicit addView below attaches the root only on request, and
    // throws a NullPointerException if that request comes with a null parent.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; the first null result breaks out of the block with id still
      // set to that view's id, so later ids are never checked.
      id = R.id.floating_btn;
      ImageView floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      ShapeTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      ShapeTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_request;
      ShapeTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_song;
      ShapeTextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      // A view under this id that is not a ViewPager2 fails the assignment with a
      // ClassCastException instead of reaching the null check.
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentLocalBinding((ConstraintLayout) rootView, floatingBtn, noPermissionLayout,
          toolbar, tvAlbum, tvArtist, tvRequest, tvSong, viewpager2);
    }
    // getResourceName gives the full package:type/entry name of the id; for example, the name ends
    // in id/tv_song when the tv_song lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
