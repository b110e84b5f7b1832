/*
 * Binds the item_song_title layout, a RelativeLayout root holding one title text; bind requires
 * that root type and a tv_title child, and inflate feeds every freshly inflated tree through it.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class ItemSongTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind sets both from the one root.
   */
  @NonNull
  public final RelativeLayout itemLayoutSongTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSongTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutSongTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayoutSongTitle = itemLayoutSongTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_song_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongTitleBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if tv_title is present.
    RelativeLayout itemLayoutSongTitle = (RelativeLayout) rootView;

    // Breaks out with the id of the first view that is missing.
    int id;
    // Only tv_title is looked up; if absent, its resource name goes into the NullPointerException
    // message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongTitleBinding((RelativeLayout) rootView, itemLayoutSongTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
