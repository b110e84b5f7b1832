/*
 * Gives typed access to the item_song_recy layout: an arrow image, a nested RecyclerView and a
 * title text under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and throws on the first absent one, so a binding is only built
 * when all three views exist.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemSongRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recySong;

  @NonNull
  public final TextView tvTitle;

  private ItemSongRecyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recySong, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recySong = recySong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params and the returned
    // view is the layout root; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_song_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongRecyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id naming the view
    // just sought; e.g. with iv_arrow found and recy_song absent, the message names recy_song and
    // tv_title is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recy_song;
      RecyclerView recySong = ViewBindings.findChildViewById(rootView, R.id.recy_song);
      if (recySong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongRecyBinding((ConstraintLayout) rootView, ivArrow, recySong, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
