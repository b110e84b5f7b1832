/*
 * Binds the item_song_recy_home layout: a title, a nested RecyclerView and a download area made of
 * a ConstraintLayout Group, a ShapeView, an icon and a label. inflate builds the view tree and
 * hands it to bind, which resolves six children by id in declaration order and throws on the first
 * one not found, naming it by resource name. The binding keeps no state beyond final references to
 * those views, fixed when it is created.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeView;

public final class ItemSongRecyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to whichever views the layout lists
   * in it, so those can be shown or hidden together.
   */
  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ShapeView downloadView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RecyclerView recySong;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private ItemSongRecyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group downloadGroup, @NonNull ShapeView downloadView, @NonNull ImageView ivDownload,
      @NonNull RecyclerView recySong, @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadGroup = downloadGroup;
    this.downloadView = downloadView;
    this.ivDownload = ivDownload;
    this.recySong = recySong;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still sets the root's
    // layout params. Attaching happens by addView only when asked.
    View root = inflater.inflate(R.layout.item_song_recy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongRecyHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each, so on a miss the thrown message
    // names that view; with several absent views only the first in this order is reported.
    missingId: {
      id = R.id.download_group;
      Group downloadGroup = ViewBindings.findChildViewById(rootView, R.id.download_group);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.downloadView;
      ShapeView downloadView = ViewBindings.findChildViewById(rootView, R.id.downloadView);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.recy_song;
      RecyclerView recySong = ViewBindings.findChildViewById(rootView, R.id.recy_song);
      if (recySong == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemSongRecyHomeBinding((ConstraintLayout) rootView, downloadGroup, downloadView,
          ivDownload, recySong, tvDownload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
