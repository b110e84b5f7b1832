/*
 * Binds the pop_playlist layout: a ConstraintLayout root, a plain View named line, three TextView
 * fields and a ViewPager, each held in a final field. inflate creates the view tree from the
 * layout and passes its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up the five children in a fixed order and builds the instance only if every one is
 * present, otherwise it throws naming the first absent id.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class PopPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final ViewPager viewpager;

  private PopPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvLyrics, @NonNull TextView tvNext, @NonNull TextView tvRelated,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.line = line;
    this.tvLyrics = tvLyrics;
    this.tvNext = tvNext;
    this.tvRelated = tvRelated;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent says; the parent only shapes the root's
    // layout params, and attaching happens in the addView step.
    View root = inflater.inflate(R.layout.pop_playlist, parent, false);
    // Requires a non-null parent when attachToParent is true; a null one throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed check breaks to the throw after this block; success returns from inside it.
    // Because id is updated before each lookup, the message always names the first view missing in
    // this order, for example tv_next when tv_next and viewpager are both absent.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = ViewBindings.findChildViewById(rootView, R.id.tv_lyrics);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, R.id.tv_related);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is assigned to a ViewPager, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups passed.
      return new PopPlaylistBinding((ConstraintLayout) rootView, line, tvLyrics, tvNext, tvRelated,
          viewpager);
    }
    // Converts the numeric id into its package:type/entry name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
