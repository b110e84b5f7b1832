/*
 * Binds the activity_setting2 layout, whose root is a LinearLayout. inflate builds the tree and
 * bind checks it and wraps it. bind looks up ten required views below the root in a fixed order
 * and throws, naming the first one missing; otherwise it hands them all to the private
 * constructor. The resulting fields are final and typed, so callers reach the rows and labels
 * without their own lookups.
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

public final class ActivitySetting2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class throws there; getRoot returns
   * this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  /**
   * version is a LinearLayout and tvVersion is a TextView; they are bound to different ids,
   * version and tv_version.
   */
  @NonNull
  public final LinearLayout version;

  /**
   * Reached only from bind, after all ten lookups succeed.
   */
  private ActivitySetting2Binding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout equalizer, @NonNull ImageView ivBack,
      @NonNull LinearLayout privacy, @NonNull LinearLayout share, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion, @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.equalizer = equalizer;
    this.ivBack = ivBack;
    this.privacy = privacy;
    this.share = share;
    this.term = term;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters; attaching happens in the next step
   * rather than in the inflater, so the inflater returns the layout root.
   */
  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups skip rootView itself and search its children and their descendants. A root that is
   * not a ViewGroup fails on the first id, cache_size.
   */
  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the missing view's id.
      id = R.id.cache_size;
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a root of
      // the wrong class.
      return new ActivitySetting2Binding((LinearLayout) rootView, cacheSize, clearCache, equalizer,
          ivBack, privacy, share, term, toolbar, tvVersion, version);
    }
    // For example, with privacy absent, the message ends in ":id/privacy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
