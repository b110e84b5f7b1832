/*
 * Wraps the lyrics layout's ConstraintLayout root and the two TextViews status and tv, both looked
 * up by id. Either inflate method inflates the layout and calls bind. bind throws a
 * NullPointerException naming the first missing id, so both fields are set whenever a binding
 * exists.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class FragmentLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tv;

  private FragmentLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.status = status;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; addView attaches the root only when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // status is checked first; if only tv is missing, id holds R.id.tv at the break, so the
      // message names tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new FragmentLyricsBinding((ConstraintLayout) rootView, status, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
