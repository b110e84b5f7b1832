/*
 * Binds activity_setting, a layout rooted in a LinearLayout with fifteen required views. inflate
 * creates the tree and passes it to bind. bind looks up each id below the root in a fixed order,
 * throws naming the first one it misses, and only when all are found builds the object through the
 * private constructor. All fields are final and non-null once the object is built.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root, kept private. getRoot returns it typed as LinearLayout, and the cast in bind
   * requires the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cacheSize, sleepTime and tvVersion are TextViews while most other entries are LinearLayouts;
   * each cast in bind must match the layout's class at that id.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout share;

  /**
   * sleep is a LinearLayout and sleepTime is a TextView; they come from different ids, sleep and
   * sleep_time.
   */
  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout version;

  /**
   * bind is the only caller and passes all fifteen views in field order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout download,
      @NonNull LinearLayout equalizer, @NonNull LinearLayout feedback, @NonNull ImageView ivBack,
      @NonNull LinearLayout play, @NonNull LinearLayout privacy, @NonNull LinearLayout share,
      @NonNull LinearLayout sleep, @NonNull TextView sleepTime, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion, @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.download = download;
    this.equalizer = equalizer;
    this.feedback = feedback;
    this.ivBack = ivBack;
    this.play = play;
    this.privacy = privacy;
    this.share = share;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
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

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind needs. Attaching, when asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView and their descendants, not rootView itself. When an id
   * appears twice, the first match in child order is bound.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // A break from any check skips the return, so the code after the block runs only when some
    // view is missing.
    missingId: {
      // id is set before each lookup so the break leaves it at the absent view. Because lookups
      // run in a fixed order, only the first missing id is reported.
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

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      id = R.id.sleep;
      LinearLayout sleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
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

      // The root cast comes after all fifteen lookups, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheSize, clearCache, download,
          equalizer, feedback, ivBack, play, privacy, share, sleep, sleepTime, term, toolbar,
          tvVersion, version);
    }
    // For example, with sleep present but sleep_time absent, the message ends in ":id/sleep_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
