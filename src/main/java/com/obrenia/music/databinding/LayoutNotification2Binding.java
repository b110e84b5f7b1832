/*
 * Binds layout_notification2, whose root and three named children (library, local and setting) are
 * all LinearLayouts. inflate delegates to bind, which looks the children up in that order. bind
 * either returns a holder with all three or throws a NullPointerException naming the first one
 * that was not found.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;

public final class LayoutNotification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout local;

  @NonNull
  public final LinearLayout setting;

  private LayoutNotification2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout library, @NonNull LinearLayout local, @NonNull LinearLayout setting) {
    this.rootView = rootView;
    this.library = library;
    this.local = local;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated LinearLayout itself comes back; the addView below
    // is the only attaching step.
    View root = inflater.inflate(R.layout.layout_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotification2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup share one throw site, with id recording which one
    // failed.
    missingId: {
      id = R.id.library;
      LinearLayout library = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.library);
      if (library == null) {
        break missingId;
      }

      id = R.id.local;
      LinearLayout local = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.local);
      if (local == null) {
        break missingId;
      }

      id = R.id.setting;
      // setting is looked up only after library and local are both found; an earlier miss skips
      // it.
      LinearLayout setting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.setting);
      if (setting == null) {
        break missingId;
      }

      return new LayoutNotification2Binding((LinearLayout) rootView, library, local, setting);
    }
    // Example: if library is present and local is missing, id holds R.id.local, setting is never
    // searched, and the message ends with the local resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
