/*
 * Binds the LinearLayout root of fragment_setting to twelve children: six LinearLayouts, two
 * TextViews, two ShapeTextViews, an ImageView and a Toolbar. inflate creates the tree and calls
 * bind. bind resolves the children in a fixed order and builds the binding only when every one is
 * found. Callers read the public final fields; nothing in the binding changes after construction.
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
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * getRoot and the cast in bind use LinearLayout, matching the root element the layout must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioFocus;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final ShapeTextView equalizer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final ShapeTextView sleepTimer;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioFocus, @NonNull TextView cacheSize,
      @NonNull LinearLayout checkUpdate, @NonNull LinearLayout clearCache,
      @NonNull ShapeTextView equalizer, @NonNull LinearLayout feedback,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout privacy,
      @NonNull ShapeTextView sleepTimer, @NonNull LinearLayout term, @NonNull Toolbar toolbar,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.audioFocus = audioFocus;
    this.cacheSize = cacheSize;
    this.checkUpdate = checkUpdate;
    this.clearCache = clearCache;
    this.equalizer = equalizer;
    this.feedback = feedback;
    this.ivSwitch = ivSwitch;
    this.privacy = privacy;
    this.sleepTimer = sleepTimer;
    this.term = term;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters; each one first records its id, so
    // a break leaves id on the failing view and skips all later lookups.
    missingId: {
      id = R.id.audio_focus;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id.
      LinearLayout audioFocus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.audio_focus);
      if (audioFocus == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.cache_size);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.check_update;
      LinearLayout checkUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.check_update);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.clear_cache);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.equalizer;
      ShapeTextView equalizer = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.equalizer);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sleep_timer;
      ShapeTextView sleepTimer = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.sleep_timer);
      if (sleepTimer == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.term);
      if (term == null) {
        break missingId;
      }

      // The cast targets the androidx.appcompat Toolbar, so the view with this id must be of that
      // class.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
      if (version == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, audioFocus, cacheSize, checkUpdate,
          clearCache, equalizer, feedback, ivSwitch, privacy, sleepTimer, term, toolbar, version);
    }
    // Example: if every view through iv_switch is found but privacy is not, id is R.id.privacy and
    // its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
