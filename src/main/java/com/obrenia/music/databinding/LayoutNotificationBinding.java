/*
 * Binds layout_notification, a LinearLayout root with five children: the LinearLayouts discover,
 * library and search, plus an ImageView and a TextView. bind resolves them in the order discover,
 * imageView, library, search, textView and passes all five to the private constructor. A binding
 * therefore exists only when every child was found with the expected type; otherwise bind throws.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discover;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView textView;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discover, @NonNull ImageView imageView,
      @NonNull LinearLayout library, @NonNull LinearLayout search, @NonNull TextView textView) {
    this.rootView = rootView;
    this.discover = discover;
    this.imageView = imageView;
    this.library = library;
    this.search = search;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachment is off. parent, if given, only
    // contributes layout params until addView runs below.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Control leaves this block in one of two ways: by returning a complete binding, or by break,
    // which falls through to the throw.
    missingId: {
      id = R.id.discover;
      LinearLayout discover = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.discover);
      if (discover == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast means the imageView id must belong to an ImageView; a different widget throws
      // ClassCastException here.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.library;
      LinearLayout library = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.library);
      if (library == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((LinearLayout) rootView, discover, imageView, library,
          search, textView);
    }
    // Example: if discover and imageView are found and library is null, id is R.id.library. search
    // and textView are then skipped, and the exception message ends with the library resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
