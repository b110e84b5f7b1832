/*
 * Binds the activity_guide_notice layout, whose root is a LinearLayout, to four required children:
 * an ImageView, a LottieAnimationView and two TextView fields. inflate creates the tree and passes
 * the root to bind. bind finds each child by id and constructs the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;

public final class ActivityGuideNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LottieAnimationView openNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownload;

  private ActivityGuideNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull LottieAnimationView openNow, @NonNull TextView title, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.openNow = openNow;
    this.title = title;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. It must be non-null if attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_guide_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child and leave its id in id. For example, a missing
    // open_now leaves id equal to R.id.open_now, and tv_download is never checked.
    missingId: {
      id = R.id.iv_skip;
      ImageView ivSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.open_now;
      // The cast requires the view with id open_now to be a LottieAnimationView.
      LottieAnimationView openNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ActivityGuideNoticeBinding((LinearLayout) rootView, ivSkip, openNow, title,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
